/*
 * Mutable holder for one string, which is null until text is set.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
