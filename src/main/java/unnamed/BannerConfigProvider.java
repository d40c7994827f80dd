/*
 * Keeps, per banner id, three JSON settings objects that the web app supplies, in one process-wide
 * instance. Callers fill the public maps and read them back through the getters, which lock on
 * that instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The settings that the web app gives each banner, by banner id. */
public final class BannerConfigProvider {
    private static final BannerConfigProvider instance = new BannerConfigProvider();
    public final Map<String, JSONObject> webSettings = new HashMap<>();
    public final Map<String, JSONObject> webPlayerSettings = new HashMap<>();
    public final Map<String, JSONObject> webPlayerEventSettings = new HashMap<>();

    public static BannerConfigProvider getInstance() {
        return instance;
    }

    /**
     * Returns null when no settings were stored for bannerId; the two getters below behave the
     * same way.
     */
    public synchronized JSONObject getWebSettings(String bannerId) {
        return webSettings.get(bannerId);
    }

    public synchronized JSONObject getWebPlayerSettings(String bannerId) {
        return webPlayerSettings.get(bannerId);
    }

    public synchronized JSONObject getWebPlayerEventSettings(String bannerId) {
        return webPlayerEventSettings.get(bannerId);
    }
}
