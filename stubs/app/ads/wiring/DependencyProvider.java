// Stands in for the Provider type of Google Mobile Ads' bundled Dagger copy under the second name its graphs use (a Provider).
package app.ads.wiring;

public interface DependencyProvider extends Provider {
}
