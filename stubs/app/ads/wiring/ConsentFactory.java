// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class ConsentFactory implements InstanceProvider {
    public ConsentFactory(Object arg0, Object arg1, int arg2) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public ConsentFactory(Object a0, Object a1) {
    }
}
