// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class AdLoaderFactory implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public AdLoaderFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
    }
    public AdLoaderFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int a12) {
    }
}
