// Stands in for play-services-tasks' OnCompleteListener as Google Mobile Ads' copy is named here.
package tasks;

public interface TaskListener {
    void onTaskComplete(PendingTask task);
}
