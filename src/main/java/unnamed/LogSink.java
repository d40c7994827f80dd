package unnamed;

/** Receives what a LogFileManager hands on. */
public interface LogSink {
}
