package unnamed;

/** Easing curve steps. */
public final class Easing {
    private Easing() {
    }

    /** offset + (value - decay) * scale. */
    public static float evaluate(float value, float decay, float scale, float offset) {
        return offset + (value - decay) * scale;
    }
}
