// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ClockModule).
package app.ads.wiring;

public class ClockModule {
    public Object adConfig;
    public Object appInfo;
    public ClockModule(Object a0) {
    }
    public ClockModule() {
    }
}
