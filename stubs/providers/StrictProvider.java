// Stands in for a gRPC provider type (ServerProvider) under an invented name; no member is called.
package providers;

public interface StrictProvider {
}
