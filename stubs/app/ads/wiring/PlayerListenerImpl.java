// Stands in for an ExoPlayer 2 player listener as MessageHandler kind 3 (dead) calls it.
package app.ads.wiring;

public class PlayerListenerImpl {
    public interface SessionIdCallback {
        void onSessionIdChanged(int sessionId);
    }

    public SessionIdCallback sessionIdCallback;

    public void onPlaybackEvent(PlaybackEvent event) {
    }
}
