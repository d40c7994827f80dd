/*
 * Three modes for handling items: include, exclude or update.
 */
package unnamed;

public enum ItemFilterMode {
    INCLUDE,
    EXCLUDE,
    UPDATE
}
