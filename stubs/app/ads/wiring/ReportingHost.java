// Stands in for the ExoPlayer (bundled in Google Mobile Ads) analytics holder whose session reports events.
package app.ads.wiring;

public class ReportingHost {
    public ReportingSession session;
}
