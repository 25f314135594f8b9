// Stands in for Play services' shaded Guava Suppliers.memoize and a Play services StrictMode-permitting call helper.
package app.util;

import app.data.ValueSupplier;

public final class ExpressionUtils {
    private ExpressionUtils() {
    }

    public static ValueSupplier wrap(ValueSupplier supplier) {
        return null;
    }
}
