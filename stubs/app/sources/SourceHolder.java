// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.sources;

public class SourceHolder {
    public static app.ads.wiring.BootstrapSource source;
}
