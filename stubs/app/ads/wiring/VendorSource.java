// Stands in for a Google Mobile Ads internal object of its Dagger graphs (VendorSource).
package app.ads.wiring;

public class VendorSource {
}
