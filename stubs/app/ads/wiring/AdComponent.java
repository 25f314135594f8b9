// Stands in for a Google Mobile Ads internal Dagger component interface (what AdServiceComponent hands out).
package app.ads.wiring;

public interface AdComponent {
    AdLoader adLoader();

    JsonBridge jsonBridge();

    AppInfo appInfo();

    ClockSource clockSource();
}
