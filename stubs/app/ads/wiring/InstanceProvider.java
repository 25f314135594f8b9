// Stands in for the Provider type of Google Mobile Ads' bundled Dagger copy under the name its graphs give their provider fields (ScopedProvider, the factories and ProviderHelper's instances are ones).
package app.ads.wiring;

public interface InstanceProvider extends DependencyProvider {
}
