// Stands in for play-services-tasks' Task under the R8 name the merged copies use.
package app.tasks;

import com.google.android.gms.tasks.Task;

public abstract class PendingResult<T> extends Task<T> {
}
