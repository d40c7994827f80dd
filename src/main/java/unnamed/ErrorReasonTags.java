package unnamed;

import java.util.Collections;
import java.util.Map;

/** The tags of a failure metric: its reason. */
public final class ErrorReasonTags {
    public final Map<String, String> tags;

    public ErrorReasonTags(String reason) {
        this.tags = Collections.singletonMap("reason", reason);
    }
}
