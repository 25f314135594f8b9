// Stands in for a Google Mobile Ads internal Dagger provider passed to ProviderFactory.
package support;

public class HttpClientProvider {
}
