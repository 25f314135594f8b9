// Stands in for a Google Mobile Ads internal Dagger module (a scope adapter).
package module;

public class ScopeModule {
}
