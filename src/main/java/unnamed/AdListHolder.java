/*
 * Fixes the ListHolder element type to PlayerWrapper and adds no members of its own.
 */
package unnamed;

public final class AdListHolder extends ListHolder<PlayerWrapper> {
}
