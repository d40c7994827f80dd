/*
 * A process-wide string cache whose entries expire one day after their last write. Reads remove
 * expired entries lazily.
 */
package unnamed;

import android.text.format.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 过期字符串线程安全缓存类
 */
public final class ExpiringStringCache {
    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap();

    // 根据键从缓存中获取字符串值
    public static String getCached(String key) {
        if (cache == null) {
            return null;
        } else {
            CacheEntry entry = cache.get(key);
            if (entry == null) {
                return null;
            } else {
                // Example: an entry written at t=0 is served while t is below 86,400,000 ms, and
                // the first read at or after that removes it.
                boolean isValid =
                        System.currentTimeMillis() - entry.timestamp < entry.ttl;
                if (isValid) {
                    String value = entry.value;
                    if (value != null) {
                        return value;
                    }
                }

                // Reached both for an expired entry and for a null value, so the key is dropped
                // and the caller gets null.
                cache.remove(key);
                return null;
            }
        }
    }

    // 将字符串值缓存到缓存中
    public static void putCached(String key, String value) {
        // Null is stored as the empty string, so a later read returns "" instead of removing the
        // key.
        if (value == null) {
            value = "";
        }

        CacheEntry entryCandidate = cache.get(key);
        CacheEntry entry = entryCandidate == null ? new CacheEntry() : entryCandidate;
        entry.value = value;
        // Each put resets the timestamp and so restarts the day's window.
        entry.ttl = DateUtils.DAY_IN_MILLIS;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }

    /**
     * 缓存条目类，用于存储值及其过期时间
     */
    public static final class CacheEntry {

        // 缓存的字符串值
        public String value;

        // 缓存的生存时间(毫秒)
        public long ttl;

        // 缓存的创建时间戳
        public long timestamp;
    }
}
