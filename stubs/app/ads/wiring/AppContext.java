// Stands in for a Google Mobile Ads internal Dagger module holding the application context.
package app.ads.wiring;

public class AppContext {
    public ContextOptions contextOptions;

    public AppContext(Object session) {
    }
    public app.ads.wiring.AppInfo appInfo;
}
