package unnamed;

/** The result of a job that returns nothing. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
