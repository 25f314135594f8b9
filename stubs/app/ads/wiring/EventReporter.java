// Stands in for the ExoPlayer (bundled in Google Mobile Ads) analytics backend that takes an event id.
package app.ads.wiring;

public interface EventReporter {
    void report(int eventId);
}
