// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ContentSnapshot).
package app.ads.wiring;

public class ContentSnapshot {
}
