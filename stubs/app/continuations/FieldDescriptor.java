// Stands in for Crashlytics' send-reports continuation (kind 8) that WorkerTask kind 6 chains on the workers' executor; with
// no Crashlytics here there is nothing to send, so it completes at once.
package app.continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class FieldDescriptor implements SuccessContinuation<Object, Object> {
    public final Object owner;
    public final Executor executor;
    public final int kind;

    public FieldDescriptor(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
