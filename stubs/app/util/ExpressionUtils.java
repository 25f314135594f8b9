// Stands in for Play services' shaded Guava Suppliers.memoize (wrap) and phenotype's helper that runs a flag read (call).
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
}
