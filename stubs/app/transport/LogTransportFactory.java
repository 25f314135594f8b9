// Stands in for datatransport's TransportFactory under the name the first commit gives it; holds the real factory.
package app.transport;

public final class LogTransportFactory {
    public final com.google.android.datatransport.TransportFactory delegate;

    public LogTransportFactory(com.google.android.datatransport.TransportFactory delegate) {
        this.delegate = delegate;
    }
}
