// Adapter: a play-services-tasks Task under the name the Crashlytics copy uses (continueOn = onSuccessTask on an executor).
package app.async;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class AppSetIdInfo {
    public final Task<Object> task;

    public AppSetIdInfo(Task<Object> task) {
        this.task = task;
    }

    public AppSetIdInfo continueOn(Executor executor, SuccessContinuation<Object, Object> continuation) {
        return new AppSetIdInfo(task.onSuccessTask(executor, continuation));
    }
}
