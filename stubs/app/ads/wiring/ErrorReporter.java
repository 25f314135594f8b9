// Stands in for the Google Mobile Ads internal crash/exception reporter; it reports nothing.
package app.ads.wiring;

public class ErrorReporter {
    public static ErrorReporter obtain(Object appContext, Object versionInfo) {
        return new ErrorReporter();
    }

    public static ErrorReporter create(Object context, Object description) {
        return new ErrorReporter();
    }

    public void report(Thread thread, Throwable throwable) {
    }

    public void report(Throwable throwable, String source) {
    }
    public static ErrorReporter forContext(Object context, Object info) {
        return new ErrorReporter();
    }
}
