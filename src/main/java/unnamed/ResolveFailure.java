/*
 * Why a host lookup failed, as passed to ResolveListener.onFailed.
 */
package unnamed;

public enum ResolveFailure { UNKNOWN_HOST, UNEXPECTED_EXCEPTION, TIMEOUT }
