// Stands in for the Google Mobile Ads internal crash reporter behind CrashReportingHandler.
package app.ads.wiring;

public interface ErrorReporter {
    void report(Thread thread, Throwable throwable);
}
