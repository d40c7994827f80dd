package unnamed;

/** The values 1..count of an enum kept as ints (its ordinals plus one). */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
