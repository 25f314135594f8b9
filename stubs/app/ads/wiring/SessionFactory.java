// Stands in for an R8-merged Google Mobile Ads internal Dagger factory of a session object (the int picks the binding).
package app.ads.wiring;

public class SessionFactory implements DependencyProvider {
    public SessionFactory(Object arg0, Object arg1, Object arg2, int kind) {
    }

    public app.ads.wiring.BootstrapSource create() {
        return null;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public SessionFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int a8) {
    }
    public SessionFactory(Object a0, Object a1) {
    }
}
