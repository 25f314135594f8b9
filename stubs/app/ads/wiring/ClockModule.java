// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ClockModule).
package app.ads.wiring;

public class ClockModule {
    public Object adConfig;
    public app.ads.wiring.AppInfo appInfo;
    public ClockModule(Object a0) {
    }
    public ClockModule() {
    }
}
