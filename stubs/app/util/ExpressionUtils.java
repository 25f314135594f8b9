// Stands in for Play services' shaded Guava Suppliers.memoize (wrap) and phenotype's helper that runs a flag read (call), and under the same name a Google Mobile Ads Dagger factory singleton (INSTANCE) that provides nothing.
package app.util;

import app.data.ValueSupplier;

public final class ExpressionUtils {
    private ExpressionUtils() {
    }

    public static ValueSupplier wrap(ValueSupplier supplier) {
        return null;
    }

    public static Object call(Object task) {
        return null;
    }
    public static final app.ads.wiring.ConstantProvider INSTANCE = new app.ads.wiring.ConstantProvider();
}
