// Adapter: WorkManager's androidx.work.WorkRequest under the name app.util.TypefaceRequestManager uses.
package app.jobs;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public abstract class WorkTask extends WorkRequest {
    protected WorkTask(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
