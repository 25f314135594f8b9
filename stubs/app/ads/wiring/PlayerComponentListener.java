// Stands in for ExoPlayer's ExoPlayerImpl.ComponentListener (bundled in Google Mobile Ads).
package app.ads.wiring;

public class PlayerComponentListener implements VideoEventListener {
    public MediaPlayerImpl player;
}
