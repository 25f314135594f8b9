// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package core;

import app.ads.wiring.ConstantFactory;

public final class BaseConstantFactory implements ConstantFactory {
    public static final BaseConstantFactory INSTANCE = new BaseConstantFactory();

    private BaseConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
