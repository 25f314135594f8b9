// Stands in for gRPC's ServiceProviders.PriorityAccessor under an invented name: getPriority.
package providers;

public interface ProviderOrder {
    int getPriority(Object provider);
}
