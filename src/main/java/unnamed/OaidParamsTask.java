/*
 * When run, puts a ready OAID params map on a StartupManager in place of any map it held before.
 * The map is stored as given.
 */
package unnamed;

import android.app.Application;
import java.util.HashMap;

/** OaidResultHandler's job: hands the OAID params to the StartupManager, off the main thread. */
public final class OaidParamsTask implements Runnable {
    private final StartupManager manager;
    private final HashMap<String, Object> params;
    private final Application application;
    private final Object completion;

    public OaidParamsTask(StartupManager manager, HashMap<String, Object> params, Application application, Object completion) {
        this.manager = manager;
        this.params = params;
        this.application = application;
        this.completion = completion;
    }

    @Override
    public void run() {
        // oaidParams is volatile, so a thread that reads it after this run sees the new map.
        manager.oaidParams = params;
    }
}
