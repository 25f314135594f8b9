// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package networksource;

public class NetworkSource extends app.ads.wiring.SourceProvider {
    public static final NetworkSource INSTANCE = new NetworkSource();

}
