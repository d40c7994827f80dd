package unnamed;

/** A named call that a bridge runs. */
public interface Invocation {
}
