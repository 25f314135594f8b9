// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class BaseFactory implements app.ads.wiring.InstanceProvider {
    public static final BaseFactory INSTANCE = new BaseFactory();

    public Object get() {
        return null;
    }

}
