package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/** Reads the channel that a packer wrote as the APK's ZIP comment. */
public final class ZipCommentReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    private ZipCommentReader() {
    }

    /** The ZIP comment as UTF-8 text, or null when the file has none. */
    public static String readChannel(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(file);
            if (eocd < 0) {
                throw new IOException("not a zip file: " + apk);
            }
            byte[] comment = new byte[(int) (file.length() - eocd - EOCD_SIZE)];
            file.seek(eocd + EOCD_SIZE);
            file.readFully(comment);
            return comment.length == 0 ? null : new String(comment, StandardCharsets.UTF_8).trim();
        }
    }

    /** Offset of the End of Central Directory record, or -1: its comment length must reach the end of the file. */
    static long findEndOfCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        for (long offset = length - EOCD_SIZE; offset >= Math.max(0, length - EOCD_SIZE - 0xffff); offset--) {
            file.seek(offset);
            if (Integer.reverseBytes(file.readInt()) == EOCD_SIGNATURE) {
                file.seek(offset + 20);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xffff;
                if (offset + EOCD_SIZE + commentLength == length) {
                    return offset;
                }
            }
        }
        return -1;
    }
}
