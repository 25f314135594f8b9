// Stands in for Play services' shaded Guava Supplier.
package app.data;

public interface ValueSupplier {
    Object get();
}
