// Adapter: WorkManager's androidx.work.impl.utils.taskexecutor.TaskExecutor under the name app.work.util uses.
package tasks;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public interface TaskRunner extends TaskExecutor {
}
