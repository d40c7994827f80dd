package unnamed;

/** The case of each privacy level (1 to 5), by the level's index. */
public final class PiiDataBuilderSwitchMap {
    public static final int[] modeMap = {1, 2, 3, 4, 5};

    private PiiDataBuilderSwitchMap() {
    }
}
