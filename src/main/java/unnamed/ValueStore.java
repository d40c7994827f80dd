package unnamed;

/**
 * <p> Allows to get and remove stored values.</p>
 * <p>用于提供期望值对象的存储型接口</p>
 */
public interface ValueStore<T extends Invocation> {
    /**
     * Returns the stored value associated with the given <tt>key</tt>.
     *
     * @param key The key of the stored value
     * @return The stored value
     */
    T get(String key);

    /**
     * Removes the stored value associated with the given <tt>key</tt>.
     *
     * @param key The key of the stored value
     */
    void remove(String key);
}
