/*
 * Runnable task that passes its stored owner and callback to TaskOwner.handle when run.
 */
package unnamed;

public final class TaskRunner implements Task {
  public final TaskOwner owner;

  public final TaskCallback callback;

  public TaskRunner(TaskOwner owner, TaskCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    TaskOwner.handle(owner, callback);
  }
}
