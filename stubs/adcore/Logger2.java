// Stands in for a Google Mobile Ads internal logger (zze-style static log); hands on to app.logging.Logger2.
package adcore;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        app.logging.Logger2.error(message);
    }
}
