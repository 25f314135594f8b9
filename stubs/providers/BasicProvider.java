// Stands in for a gRPC provider type (ManagedChannelProvider) under an invented name: isAvailable (as isEnabled).
package providers;

public interface BasicProvider {
    boolean isEnabled();
}
