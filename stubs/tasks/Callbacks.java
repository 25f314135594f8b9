// Stands in for ML Kit's schedule callback under an invented name: a datatransport TransportScheduleCallback that drops the outcome.
package tasks;

import com.google.android.datatransport.TransportScheduleCallback;

public final class Callbacks {
    public static final TransportScheduleCallback SCHEDULE_CALLBACK = error -> {
    };

    private Callbacks() {
    }
}
