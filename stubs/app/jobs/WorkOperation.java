// Adapter: WorkManager's androidx.work.Operation under the name app.util.TypefaceRequestManager uses.
package app.jobs;

import androidx.work.Operation;

public interface WorkOperation extends Operation {
}
