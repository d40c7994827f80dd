package unnamed;

/** Receives a dialog's result code. */
public interface ResultCallback {
    void invoke(Object result);
}
