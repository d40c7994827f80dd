package unnamed;

/** One item of a PagedSource, under its key. */
public interface Item<K> {
}
