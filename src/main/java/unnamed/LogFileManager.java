/*
 * Holds one of two setups in untyped fields: a filter mode with a parameter map, or a log
 * directory with a reporter. cleanOldLogs uses the second setup. It picks the newest log file that
 * is not today's, reports its content as JSON, and deletes the older files.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class LogFileManager {
    /**
     * Holds an ItemFilterMode or a LogReporter, and logDir holds a HashMap or a File, depending on
     * the constructor; each reader casts to the type it expects.
     */
    public Object callback = null;
    public Object logDir = null;

    public LogFileManager(ItemFilterMode mode, HashMap map) {
        this.callback = mode;
        this.logDir = map;
    }

    public LogFileManager(String dirPath, LogReporter callback) {
        this.logDir = new File(dirPath);
        this.callback = callback;
    }

    public static void cleanOldLogs(LogFileManager manager) {
        synchronized (manager) {
            File logDirFile = (File) manager.logDir;
            if (logDirFile != null && logDirFile.exists() && logDirFile.isDirectory() && logDirFile.list().length != 0) {
                String report = "";

                ArrayList<String> fileNames = new ArrayList<>();
                String[] files = logDirFile.list();
                for (String file : files) {
                    fileNames.add(file);
                }
                // Names sort lexically, so yyyyMMdd.log names sort by date and the last one is the
                // newest.
                Collections.sort(fileNames);
                String currentFileName = fileNames.get(fileNames.size() - 1);

                int index = fileNames.size();
                Date currentDate = Calendar.getInstance().getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                String currentDateString = formatter.format(currentDate);
                currentDateString = currentDateString + ".log";
                // Example: with files A, B and today's log, B is reported and index becomes 2, so
                // A and B are deleted. If today's log is the only file, the method returns without
                // doing anything.
                if (currentFileName.equals(currentDateString)) {
                    if (fileNames.size() < 2) {
                        return;
                    }
                    currentFileName = fileNames.get(fileNames.size() - 2);
                    index = fileNames.size() - 1;
                }

                String logContent = FileContentReader.read(logDirFile.getAbsolutePath(), currentFileName);
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("type", "id");
                    jsonObject.put("error", logContent);
                    report = jsonObject.toString();
                } catch (Exception e) {
                }

                // A failed report lowers index by one, so the reported file survives for the next
                // run while older files are still deleted.
                if (!((LogReporter) manager.callback).report(report)) {
                    index--;
                }

                for (int i = 0; i < index; i++) {
                    currentFileName = fileNames.get(i);
                    new File(logDirFile, currentFileName).delete();
                }

            }
        }
    }
}
