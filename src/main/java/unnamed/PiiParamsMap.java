package unnamed;

import java.util.HashMap;

/** The user's privacy choices that a request may carry. */
public final class PiiParamsMap extends HashMap<String, Object> {

    public PiiParamsMap(PiiDataBuilder config) {
        Object nonBehavioral = config.piiStore == null ? null : config.piiStore.get("user.nonBehavioral.value");
        if (nonBehavioral != null) {
            put("user.nonBehavioral", nonBehavioral);
        }
    }
}
