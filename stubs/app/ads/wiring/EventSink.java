// Stands in for a Google Mobile Ads internal dependency of the native JavaScript engine initializer.
package app.ads.wiring;

public class EventSink {
    public void send(AnalyticsEvent event) {
    }
}
