// Stands in for an R8-merged Google Mobile Ads internal Dagger factory of consent and attribution signals (the int picks the binding).
package consent;

import app.ads.wiring.DependencyProvider;

public class ConsentBundle implements DependencyProvider {
    public ConsentBundle(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
