/*
 * Outcome of a host resolution: it either completed or failed.
 */
package unnamed;

public enum ResolveStatus { COMPLETE, FAILED }
