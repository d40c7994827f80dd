package unnamed;

/** Receives the result code of a dialog's button. */
public interface ResultCallback {
    void invoke(int result);
}
