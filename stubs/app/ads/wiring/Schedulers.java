// Stands in for Google Mobile Ads' internal table of executors (the main-thread one).
package app.ads.wiring;

public class Schedulers {
    public static final Dispatcher MAIN = new Dispatcher();
}
