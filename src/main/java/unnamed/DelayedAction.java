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

    /** The posted task of a DelayedAction: the action it runs. */
    public static final class Task {
        public final DelayedAction delayedAction;

        public Task(DelayedAction delayedAction) {
            this.delayedAction = delayedAction;
        }
    }
}
