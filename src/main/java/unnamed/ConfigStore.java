package unnamed;

/** The privacy settings that decide which parameters a request carries. */
public interface ConfigStore {
    int getInt(String key);

    boolean hasConsent();
}
