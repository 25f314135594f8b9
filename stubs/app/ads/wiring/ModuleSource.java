// Stands in for a Google Mobile Ads internal source of the root component (ComponentModule).
package app.ads.wiring;

public interface ModuleSource {
}
