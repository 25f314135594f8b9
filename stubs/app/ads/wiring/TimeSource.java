// Stands in for the ExoPlayer (bundled in Google Mobile Ads) seeker interface (time at position, end position).
package app.ads.wiring;

public interface TimeSource {
    long endPosition();

    long timeAt(long position);
}
