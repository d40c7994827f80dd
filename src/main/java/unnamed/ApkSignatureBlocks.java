package unnamed;

/** Failures of reading an APK Signing Block. */
public final class ApkSignatureBlocks {

    private ApkSignatureBlocks() {
    }

    /** The APK has no signing block, or a malformed one. */
    public static class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }
    }
}
