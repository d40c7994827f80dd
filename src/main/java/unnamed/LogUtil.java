package unnamed;

/** Log tags of the app. */
public final class LogUtil {
    public static String tag(String name) {
        return name.isEmpty() ? "ktwnykzs" : "ktwnykzs-" + name;
    }
}
