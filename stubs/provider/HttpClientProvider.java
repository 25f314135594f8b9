// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package provider;

public class HttpClientProvider {
    public HttpClientProvider(int a0) {
    }
}
