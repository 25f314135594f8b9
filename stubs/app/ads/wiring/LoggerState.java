// Stands in for the Google Mobile Ads internal diagnostics holder (application context and version info).
package app.ads.wiring;

public class LoggerState {
    public Object appContext;
    public Object versionInfo;
}
