// Stands in for ExoPlayer's rendered-first-frame analytics event (bundled in Google Mobile Ads).
package app.media;

import app.ads.wiring.EventTime;

public class FirstFrameEvent {
    public FirstFrameEvent(EventTime eventTime, Object output, long renderTimeMs) {
    }
}
