package unnamed;

/** The posted task of a DelayedAction; this$0 is the action it runs. */
public final class DelayedAction$Task {
    public final DelayedAction this$0;

    public DelayedAction$Task(DelayedAction action) {
        this.this$0 = action;
    }
}
