// Adapter for the obfuscated name of com.google.android.gms.tasks.Task (play-services-tasks): l = isSuccessful, j = getResult,
// i = getException; task is the real Task it hands on to.
package q6;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<Object> task;

    public i_2(Task<Object> task) {
        this.task = task;
    }

    public boolean l() {
        return task.isSuccessful();
    }

    public Object j() {
        return task.getResult();
    }

    public Exception i() {
        return task.getException();
    }
}
