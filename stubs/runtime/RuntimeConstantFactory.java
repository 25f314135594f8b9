// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package runtime;

import app.ads.wiring.ConstantFactory;

public final class RuntimeConstantFactory implements ConstantFactory {
    public static final RuntimeConstantFactory INSTANCE = new RuntimeConstantFactory();

    private RuntimeConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
