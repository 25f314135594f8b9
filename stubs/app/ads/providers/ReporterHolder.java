// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class ReporterHolder extends app.ads.wiring.SharedProvider {
    public static final ReporterHolder INSTANCE = new ReporterHolder();

}
