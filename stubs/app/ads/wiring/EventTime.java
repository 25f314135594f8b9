// Stands in for ExoPlayer's AnalyticsListener.EventTime (bundled in Google Mobile Ads).
package app.ads.wiring;

public class EventTime {
    public Timeline2 timeline;
    public int windowIndex;
    public AdMediaPeriodId2 mediaPeriodId;
}
