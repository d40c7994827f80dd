/*
 * An enum with one constant, passed to QueuePool as its defaults.
 */
package unnamed;

public enum QueueDefaults { DEFAULT }
