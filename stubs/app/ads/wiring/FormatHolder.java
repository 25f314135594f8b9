// Stands in for an ExoPlayer (bundled in Google Mobile Ads) per-track format state reset by TrackState.
package app.ads.wiring;

public class FormatHolder {
    public int count;
    public long time;
    public boolean active;
    public boolean pending;
    public Object current;
}
