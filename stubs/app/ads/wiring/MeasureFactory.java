// Stands in for a Google Mobile Ads internal Dagger factory that holds the context provider.
package app.ads.wiring;

public class MeasureFactory {
    public Provider contextProvider;
}
