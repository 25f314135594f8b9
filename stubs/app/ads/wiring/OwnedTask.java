// Stands in for the Guava (as bundled in Google Mobile Ads) InterruptibleTask that owns an OwnedRunnable.
package app.ads.wiring;

public class OwnedTask {
}
