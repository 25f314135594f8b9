// Stands in for the Google Mobile Ads internal CSI event recorder.
package app.ads.wiring;

public interface EventRecorder {
    boolean record(EventKey key, long timestamp, String... extraDims);
}
