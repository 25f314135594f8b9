// Stands in for a Play Core remote-task holder; hands on to play-services-tasks' TaskCompletionSource.
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultHolder {
    public final TaskCompletionSource pending = new TaskCompletionSource();
}
