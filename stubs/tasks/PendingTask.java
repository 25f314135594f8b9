// Stands in for play-services-tasks' Task as Google Mobile Ads' copy is named here: a task that has not completed.
package tasks;

public class PendingTask {
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }

    public Exception getException() {
        return null;
    }
}
