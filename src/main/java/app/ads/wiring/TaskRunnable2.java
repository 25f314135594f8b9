/*
 * Runnable that starts a TaskController: type 0 resubmits itself as type 2 to the task's executor,
 * so start runs there, and any other type calls start directly.
 */
package app.ads.wiring;

public final class TaskRunnable2 implements Runnable {
  public final int type;
  public final TaskController task;

  public TaskRunnable2(TaskController task, int type) {
    this.type = type;
    this.task = task;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        this.task.executor.execute(new TaskRunnable2(this.task, 2));
        return;
      }
      case 1: {
        this.task.start();
        return;
      }
      default: {
        this.task.start();
        return;
      }
    }
  }

}
