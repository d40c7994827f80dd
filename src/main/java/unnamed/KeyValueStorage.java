package unnamed;

import org.json.JSONObject;

/** Values kept in a JSON object; a dotted key such as "privacy.mode.value" walks the nested objects. */
public final class KeyValueStorage implements KeyValueReader {
    public final JSONObject data;

    public KeyValueStorage(JSONObject data) {
        this.data = data;
    }

    @Override
    public synchronized Object get(String key) {
        Object value = data;
        for (String part : key.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(part);
        }
        return value;
    }
}
