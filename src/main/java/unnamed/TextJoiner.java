package unnamed;

public final class TextJoiner {

    private TextJoiner() {
    }

    /** The base followed by the rest, such as a URL and its query. */
    public static String join(String base, String rest) {
        return base + rest;
    }
}
