// Stands in for Crashlytics' report-sending step that WorkerTask's default flush hands the settings to; with no Crashlytics
// here it sends nothing and gives a completed task.
package app.tasks;

import com.google.android.gms.tasks.Tasks;

import app.async.AppSetIdInfo;
import app.settings.ReportSettings;

public class TaskUtils {
    public static AppSetIdInfo process(TaskUtils source, ReportSettings settings) {
        return new AppSetIdInfo(Tasks.forResult(null));
    }
}
