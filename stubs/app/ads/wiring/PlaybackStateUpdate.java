// Stands in for ExoPlayer 2's playback-info update message that MessageHandler kind 3 (dead) reads; fields only.
package app.ads.wiring;

public class PlaybackStateUpdate {
    public int pendingDelta;
    public int windowIndex;
    public long positionUs;
    public TrackSelection trackSelection;
}
