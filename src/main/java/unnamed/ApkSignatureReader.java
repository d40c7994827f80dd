/*
 * readSigningBlock finds the block through the ZIP end-of-central-directory record. It checks the
 * 24-byte footer (size, then magic) just before the central directory, then reads the whole block
 * once its leading size matches the footer's. parseIdValueMap walks that buffer's id-value pairs,
 * which lie between the leading size and the footer, and returns views into the same array in file
 * order. Every structural mismatch is thrown as SignatureNotFoundException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block (APK signature scheme v2): it lies just before the ZIP central
 * directory and holds id-value pairs, one of them the channel written by a packer.
 */
public final class ApkSignatureReader {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkSignatureReader() {
    }

    /** The whole block, from its leading size field to its magic, little-endian. */
    public static ByteBuffer readSigningBlock(File apk)
            throws IOException, ApkSignatureBlocks.SignatureNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            // A negative result means no end-of-central-directory record was found.
            long eocd = ZipCommentReader.findEndOfCentralDirectory(file);
            if (eocd < 0) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("not a zip file");
            }
            // Offset 16 of the record holds the central directory's start as an unsigned 32-bit
            // little-endian value. reverseBytes converts RandomAccessFile's big-endian read, and
            // the mask keeps the value unsigned.
            file.seek(eocd + 16);
            long centralDirectory = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            // 32 bytes is the smallest possible block: the 8-byte leading size plus the 24-byte
            // footer.
            if (centralDirectory < 32) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("no room for a signing block");
            }
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            // In the footer, bytes 0 to 7 hold the block size and bytes 8 to 23 hold the magic.
            file.seek(centralDirectory - 24);
            file.readFully(footer.array());
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("no APK Signing Block before the central directory");
            }
            long size = footer.getLong(0);
            // size counts everything after the leading size field, so the block spans size + 8
            // bytes. At least 24 leaves room for the footer, the upper bound keeps size + 8 within
            // an int, and the block must fit before the central directory.
            if (size < 24 || size > Integer.MAX_VALUE - 8 || size + 8 > centralDirectory) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("APK Signing Block size out of range: " + size);
            }
            ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
            // Example: with the central directory at 10000 and a size of 4088, the block starts at
            // 10000 - 4088 - 8 = 1904 and is 4096 bytes long.
            file.seek(centralDirectory - size - 8);
            file.readFully(block.array());
            if (block.getLong(0) != size) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("APK Signing Block sizes differ");
            }
            return block;
        }
    }

    /** The block's id-value pairs; each value shares the block's array. */
    public static Map<Integer, ByteBuffer> parseIdValueMap(ByteBuffer block)
            throws ApkSignatureBlocks.SignatureNotFoundException {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Pairs lie between the 8-byte leading size and the 24-byte footer. duplicate leaves the
        // caller's position and limit untouched.
        pairs.position(8).limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> map = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            // 12 bytes is the least a pair needs: an 8-byte length and a 4-byte id.
            if (pairs.remaining() < 12) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("truncated APK Signing Block entry");
            }
            long length = pairs.getLong();
            // length counts the id plus the value, so it must be at least 4 and fit in what
            // remains.
            if (length < 4 || length > pairs.remaining()) {
                throw new ApkSignatureBlocks.SignatureNotFoundException("APK Signing Block entry size out of range: " + length);
            }
            int id = pairs.getInt();
            ByteBuffer value = pairs.duplicate();
            // Example: a length of 12 gives an 8-byte value that starts right after the id.
            value.limit(pairs.position() + (int) length - 4);
            // A repeated id keeps its last value, and LinkedHashMap keeps the ids in file order.
            map.put(id, value.slice());
            pairs.position(value.limit());
        }
        return map;
    }
}
