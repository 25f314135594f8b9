// Stands in for the ExoPlayer (bundled in Google Mobile Ads) base of a seek map with a duration and position.
package app.ads.wiring;

public class TimeSourceBase {
    public TimeSourceBase(long durationUs, long position) {
    }
}
