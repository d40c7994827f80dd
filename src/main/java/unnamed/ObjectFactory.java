package unnamed;

/** Makes an object on each create call. */
public interface ObjectFactory<T> {
    T create();
}
