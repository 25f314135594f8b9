// Stands in for Volley's VolleyLog.MarkerLog (bundled in Google Mobile Ads); it keeps no markers.
package app.ads.wiring;

public class RequestEventLog {
    public void add(String name, long threadId) {
    }

    public void finish(String header) {
    }
}
