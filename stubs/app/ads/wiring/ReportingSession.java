// Stands in for the ExoPlayer (bundled in Google Mobile Ads) analytics session holding the reporting backend.
package app.ads.wiring;

public class ReportingSession {
    public Object backend;
}
