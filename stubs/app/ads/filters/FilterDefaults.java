// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.filters;

public class FilterDefaults extends app.ads.wiring.ConstantProvider {
    public static final FilterDefaults DEFAULT = new FilterDefaults();

}
