// Stands in for datatransport's TransportRuntime under the name the first commit gives it; hands on to transport-runtime.
package app.runtime;

import android.content.Context;

import app.destination.UploadTarget;
import app.transport.LogTransportFactory;

public final class TransportHost {
    private final com.google.android.datatransport.runtime.TransportRuntime delegate;

    private TransportHost(com.google.android.datatransport.runtime.TransportRuntime delegate) {
        this.delegate = delegate;
    }

    public static void initialize(Context context) {
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
    }

    /**
     * Returns a new wrapper each call, unlike TransportRuntime's single shared instance.
     */
    public static TransportHost getInstance() {
        return new TransportHost(com.google.android.datatransport.runtime.TransportRuntime.getInstance());
    }

    public LogTransportFactory newFactory(UploadTarget target) {
        return new LogTransportFactory(delegate.newFactory(target.delegate));
    }
}
