package unnamed;

/** A view that is never treated as scrollable. */
public interface ScrollExcludedView {
}
