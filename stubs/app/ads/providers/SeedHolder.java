// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class SeedHolder implements app.ads.wiring.InstanceProvider {
    public static final SeedHolder INSTANCE = new SeedHolder();

    public Object get() {
        return null;
    }

}
