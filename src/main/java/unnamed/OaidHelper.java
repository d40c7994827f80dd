package unnamed;

/** The device advertising id (OAID) callbacks. */
public final class OaidHelper {
    /** Receives the OAID once read; null when the device gave none. */
    public interface OaidListener {
        void onOaidResult(String oaid);
    }
}
