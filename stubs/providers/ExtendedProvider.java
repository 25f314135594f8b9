// Stands in for a gRPC provider type (NameResolverProvider) under an invented name; no member is called.
package providers;

public interface ExtendedProvider {
}
