// Stands in for ExoPlayer's DefaultPlaybackSessionManager.SessionDescriptor (bundled in Google Mobile Ads).
package app.ads.wiring;

public class AdsState {
    public final String id;
    public final int windowIndex;
    public long nextTimestamp;
    public AdMediaPeriodId2 adInfo;
    public boolean prepared;
    public boolean started;

    public AdsState(AdsIdTracker tracker, String id, int windowIndex, MediaPeriodId2 mediaPeriodId) {
        this.id = id;
        this.windowIndex = windowIndex;
        this.nextTimestamp = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
        // An ad period id of any class other than AdMediaPeriodId2 is not stored here, unlike
        // ExoPlayer, which keeps any ad period id.
        if (mediaPeriodId instanceof AdMediaPeriodId2 && mediaPeriodId.isAd()) {
            this.adInfo = (AdMediaPeriodId2) mediaPeriodId;
        }
    }
}
