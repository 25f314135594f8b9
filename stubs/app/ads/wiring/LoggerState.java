// Stands in for the Google Mobile Ads internal diagnostics holder (application context and version info); it reports nothing.
package app.ads.wiring;

public class LoggerState {
    public Object appContext;
    public Object versionInfo;
    public Object context;
    public Object description;

    public void logError(Throwable throwable, String source) {
    }
}
