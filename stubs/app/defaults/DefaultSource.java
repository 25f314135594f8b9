// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.defaults;

public class DefaultSource extends app.ads.wiring.BootstrapSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

}
