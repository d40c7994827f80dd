package unnamed;

/** Sends a log report; true when it was delivered. */
public interface LogReporter extends LogSink {
    boolean report(String message);
}
