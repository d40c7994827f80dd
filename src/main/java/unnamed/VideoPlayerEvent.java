/*
 * Video player event kinds, whose name() text sendEvent can pass on.
 */
package unnamed;

public enum VideoPlayerEvent { PREPARED, PROGRESS, ILLEGAL_STATE }
