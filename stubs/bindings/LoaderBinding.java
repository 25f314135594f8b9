// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class LoaderBinding implements app.ads.wiring.SingletonFactory {
    public static final LoaderBinding INSTANCE = new LoaderBinding();

    public Object get() {
        return null;
    }

}
