// Adapter: WorkManager's androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor under the name app.work.util uses.
package executor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

import tasks.TaskRunner;

public class BackgroundTaskRunner extends WorkManagerTaskExecutor implements TaskRunner {
    /** The executor's own main-thread executor (the same object). */
    public final Executor callbackExecutor;

    public BackgroundTaskRunner(Executor backgroundExecutor) {
        super(backgroundExecutor);
        this.callbackExecutor = getMainThreadExecutor();
    }
}
