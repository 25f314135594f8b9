// Stands in for a Google Mobile Ads internal object of its Dagger graphs (ClockInfo).
package app.ads.wiring;

public class ClockInfo {
}
