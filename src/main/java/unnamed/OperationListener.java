package unnamed;

/** A listener of operations of type O that fail with errors of type E. */
public interface OperationListener<O, E> {
}
