// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package app.ads.wiring;

public interface SingletonFactory extends DependencyProvider {
}
