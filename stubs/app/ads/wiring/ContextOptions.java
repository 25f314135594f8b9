// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ContextOptions).
package app.ads.wiring;

public class ContextOptions {
}
