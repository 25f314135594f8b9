// Adapter: Google Mobile Ads' bundled copy of Dagger's dagger.internal.Factory (a Provider).
package app.ads.wiring;

public interface Factory extends DependencyProvider {
}
