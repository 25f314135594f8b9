// Adapter: a play-services-tasks Task (of the App Set ID info) under the name the Google Mobile Ads copy uses.
package tasks;

import com.google.android.gms.tasks.Task;

public final class AppSetIdInfo {
    public final Task<?> task;

    public AppSetIdInfo(Task<?> task) {
        this.task = task;
    }

    public boolean isComplete() {
        return task.isComplete();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
