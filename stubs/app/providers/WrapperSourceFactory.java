// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class WrapperSourceFactory implements app.ads.wiring.InstanceProvider {
    public static final WrapperSourceFactory INSTANCE = new WrapperSourceFactory();

    public Object get() {
        return null;
    }

}
