// Stands in for ExoPlayer 2's ExoPlayerImpl state that its event handler (MessageHandler kind 3, dead: nothing constructs it) reads; fields only.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

public class PlayerState {
    public int pendingSeeks;
    public int pendingSources;
    public int sessionId;
    public boolean prepared;
    public Object allocator;
    public int windowIndex;
    public long positionUs;
    public TrackSelection trackSelection;
    public PlaybackParameters playbackParameters = new PlaybackParameters();
    public final List<Object> listeners = new ArrayList<>();
}
