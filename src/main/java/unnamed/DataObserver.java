package unnamed;

/** An observer that an ObserverRegistry keeps. */
public interface DataObserver<T> {
}
