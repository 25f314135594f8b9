/*
 * Holds one shared supplier of ServiceFlags. A ServiceFlagsImpl is wrapped in an InstanceSupplier
 * and passed through ExpressionUtils.wrap.
 */
package app.data;

import app.util.ExpressionUtils;

public final class ServiceHolder implements ValueSupplier {
    public ServiceHolder() {
        ServiceFlagsImpl impl = new ServiceFlagsImpl();
        InstanceSupplier supplier = new InstanceSupplier(impl);
        this.delegate = ExpressionUtils.wrap(supplier);
    }

    @Override
    public final Object get() {
        // If the delegate yields anything that is not a ServiceFlags, this cast throws
        // ClassCastException.
        return (ServiceFlags) this.delegate.get();
    }

    public final ValueSupplier delegate;
    public static final ServiceHolder INSTANCE;
    static {
        INSTANCE = new ServiceHolder();
    }
}
