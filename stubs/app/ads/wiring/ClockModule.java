// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ClockModule).
package app.ads.wiring;

public class ClockModule {
}
