// Adapter: WorkManager's androidx.work.ForegroundUpdater under the name app.work.util uses.
package work;

import androidx.work.ForegroundUpdater;

public interface ForegroundHandler extends ForegroundUpdater {
}
