package unnamed;

/** The callback of a timed session (none of its members is called). */
public interface SessionCallback {
}
