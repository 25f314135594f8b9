/*
 * Holds one shared supplier of ReportAction. A ReportActionImpl is wrapped in an InstanceSupplier
 * and then passed through ExpressionUtils.wrap, and get casts whatever the delegate returns.
 */
package app.data;

import app.util.ExpressionUtils;
import java.util.Objects;

public final class ProviderHolder implements ValueSupplier {
    public ProviderHolder() {
        ReportActionImpl impl = new ReportActionImpl();
        InstanceSupplier supplier = new InstanceSupplier(impl);
        this.delegate = ExpressionUtils.wrap(supplier);
    }

    /**
     * Throws NullPointerException if the shared supplier yields null; otherwise it always returns
     * true.
     */
    public static boolean checkLoaded() {
        Object o = INSTANCE.get();
        Objects.requireNonNull(o);
        return true;
    }

    @Override
    public final ReportAction get() {
        return (ReportAction) this.delegate.get();
    }

    public final ValueSupplier delegate;
    public static final ProviderHolder INSTANCE;
    static {
        INSTANCE = new ProviderHolder();
    }

}
