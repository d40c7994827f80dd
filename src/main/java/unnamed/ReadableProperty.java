package unnamed;

/** A property reference that reads its value with get() or invoke(). */
public interface ReadableProperty extends CallableRef {
    Object get();

    Object invoke();
}
