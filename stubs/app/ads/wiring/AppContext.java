// Stands in for a Google Mobile Ads internal Dagger module holding the application context.
package app.ads.wiring;

public class AppContext {
    public AppContext(Object session) {
    }
}
