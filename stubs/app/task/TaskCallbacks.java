// Stands in for ML Kit's TransportScheduleCallback that ignores the outcome (IGNORE); implements datatransport's interface.
package app.task;

public final class TaskCallbacks implements com.google.android.datatransport.TransportScheduleCallback {
    public static final TaskCallbacks IGNORE = new TaskCallbacks();

    @Override
    public void onSchedule(Exception error) {
    }
}
