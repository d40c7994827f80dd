/*
 * Serializable singleton map built over EmptyBackingMap.INSTANCE with a count of 0.
 */
package unnamed;

public final class EmptyMap extends com.google.common.collect.f<Object, Object> {
    private static final long serialVersionUID = 0;
    public static final EmptyMap INSTANCE = new EmptyMap();

    public EmptyMap() {
        super(EmptyBackingMap.INSTANCE, 0);
    }

    /**
     * Deserialization returns the shared INSTANCE rather than a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
