/*
 * A single-method callback, to be told that a wait has run out.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeout();
}
