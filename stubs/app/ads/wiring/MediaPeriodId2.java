// Stands in for ExoPlayer's MediaPeriodId (bundled in Google Mobile Ads).
package app.ads.wiring;

/**
 * Identifies a media period; omitted ad indices become -1, and isAd tests only the group index, so
 * an ad index alone never marks an ad.
 */
public class MediaPeriodId2 {
    public final Object periodUid;
    public final long windowSequenceNumber;
    public final int adGroupIndex;
    public final int adIndex;

    public MediaPeriodId2(Object periodUid, long windowSequenceNumber) {
        this(periodUid, windowSequenceNumber, -1, -1);
    }

    public MediaPeriodId2(Object periodUid, long windowSequenceNumber, int adGroupIndex) {
        this(periodUid, windowSequenceNumber, adGroupIndex, -1);
    }

    public MediaPeriodId2(Object periodUid, long windowSequenceNumber, int adGroupIndex, int adIndex) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
