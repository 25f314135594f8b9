// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class AdSession {
    public EventSource eventSource;
    public Object release() {
        return null;
    }
    public Object start() {
        return null;
    }
}
