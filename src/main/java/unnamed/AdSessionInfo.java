package unnamed;

/** The privacy settings of the ad session, read from its storage; a missing number reads 0. */
public final class AdSessionInfo implements ConfigStore {
    public final KeyValueReader storage;

    public AdSessionInfo(KeyValueReader storage) {
        this.storage = storage;
    }

    @Override
    public int getInt(String key) {
        Object value = storage.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public boolean hasConsent() {
        return Boolean.TRUE.equals(storage.get("privacy.consent.value"));
    }
}
