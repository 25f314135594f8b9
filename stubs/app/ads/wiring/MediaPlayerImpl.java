// Stands in for ExoPlayer's ExoPlayerImpl (bundled in Google Mobile Ads): its video output, listeners and analytics collector.
package app.ads.wiring;

import app.task.ListenerQueue;

public class MediaPlayerImpl {
    public Object videoOutput;
    public ListenerQueue listeners;
    public Object analytics;
}
