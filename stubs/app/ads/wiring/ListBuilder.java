// Stands in for a Google Mobile Ads internal object built by ConfigFactory from a context module and a clock.
package app.ads.wiring;

public class ListBuilder {
    public ListBuilder(AppContext appContext, Clock clock, int kind) {
    }
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
