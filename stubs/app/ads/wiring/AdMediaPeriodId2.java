// Stands in for ExoPlayer's MediaPeriodId as the analytics EventTime holds it (bundled in Google Mobile Ads).
package app.ads.wiring;

public class AdMediaPeriodId2 extends MediaPeriodId2 {
    public AdMediaPeriodId2(Object periodUid, long windowSequenceNumber, int adGroupIndex, int adIndex) {
        super(periodUid, windowSequenceNumber, adGroupIndex, adIndex);
    }
}
