// Stands in for Volley's Request (bundled in Google Mobile Ads) with its marker log.
package app.ads.wiring;

public class QueuedRequest {
    public final RequestEventLog eventLog = new RequestEventLog();
    public final Object lock = new Object();
    public boolean delivered;

    public void log(String marker) {
    }
}
