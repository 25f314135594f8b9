// Stands in for a play-services internal (no public API) under an invented name, for a dead DispatchRunnable body; only the members called
package app.tasks;

public interface TaskHandle {
    Exception getException();

    Object getResult();

    TaskHandle addSuccessListener(java.util.concurrent.Executor executor, Object listener);

    TaskHandle addFailureListener(java.util.concurrent.Executor executor, Object listener);

    TaskHandle addCanceledListener(java.util.concurrent.Executor executor, Object listener);
}
