// Stands in for the Google Mobile Ads internal holder of its shared executors.
package app.ads.wiring;

public final class Dispatchers {
    public static final Clock primary = new Clock();
    public static final Clock secondary = new Clock();
    public static final ListeningExecutor executor = AdExecutors.defaultExecutor;

    private Dispatchers() {
    }
}
