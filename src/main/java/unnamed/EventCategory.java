package unnamed;

/** The categories of the web app's events. */
public enum EventCategory { RESOLVE, VIDEOPLAYER }
