package unnamed;

/** Tells whether a converter handles a class. */
public interface ValueAdapter {
    boolean supports(Class cls);
}
