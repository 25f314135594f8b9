// Stands in for datatransport's Transport under the name the first commit gives it; hands on to the real transport.
package app.runtime;

import app.task.TaskCallbacks;
import app.transport.TransportEvent;

public final class LogTransport {
    public final com.google.android.datatransport.Transport delegate;

    public LogTransport(com.google.android.datatransport.Transport delegate) {
        this.delegate = delegate;
    }

    public void schedule(TransportEvent event, TaskCallbacks callback) {
        delegate.schedule(event.delegate, callback);
    }
}
