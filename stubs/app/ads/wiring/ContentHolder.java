// Stands in for a Google Mobile Ads internal object a Dagger graph resolves (ContentHolder).
package app.ads.wiring;

public class ContentHolder {
}
