// Stands in for a Google Mobile Ads internal object of its Dagger graphs (EventChannel).
package app.ads.wiring;

public class EventChannel {
}
