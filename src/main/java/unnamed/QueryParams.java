package unnamed;

import android.net.Uri;

public final class QueryParams {

    private QueryParams() {
    }

    /** One "&name=value" pair of a query, the value encoded; a null value is left empty. */
    public static String param(String name, String value) {
        return "&" + name + "=" + (value == null ? "" : Uri.encode(value));
    }
}
