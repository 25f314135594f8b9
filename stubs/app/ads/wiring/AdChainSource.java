// Stands in for a Google Mobile Ads internal object of its Dagger graphs (AdChainSource).
package app.ads.wiring;

public class AdChainSource {
}
