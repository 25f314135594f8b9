// Stands in for Play services' shaded Guava Suppliers.ofInstance.
package app.data;

public final class InstanceSupplier implements ValueSupplier {
    public InstanceSupplier(Object instance) {
    }

    @Override
    public Object get() {
        return null;
    }
}
