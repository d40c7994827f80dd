/*
 * Exposes an object's string identifier through one accessor.
 */
package unnamed;

public interface Identifiable {
    String getId();
}
