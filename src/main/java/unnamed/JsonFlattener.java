package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/** Flattens nested JSON into dotted keys. */
public final class JsonFlattener {

    private JsonFlattener() {
    }

    /** Puts every leaf of json into fields under prefix + its dotted path, and returns fields. */
    public static HashMap<String, Object> flatten(String prefix, HashMap<String, Object> fields, JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                flatten(prefix + key + ".", fields, (JSONObject) value);
            } else {
                fields.put(prefix + key, value);
            }
        }
        return fields;
    }
}
