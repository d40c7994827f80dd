package unnamed;

/** An action run later, once its task comes due. */
public final class DelayedAction {
    public final Runnable action;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
