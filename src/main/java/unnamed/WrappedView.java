package unnamed;

/** A view wrapped by a WrapperLayout. */
public interface WrappedView {
}
