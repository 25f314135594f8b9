// The completion side of the app's Task (tasks.CompletableTask implements it): result, failure or cancellation
package app.tasks;

public interface TaskState {
    boolean getCanceled();

    void setCanceled();

    void setException(Exception exception);

    void setResult(Object result);
}
