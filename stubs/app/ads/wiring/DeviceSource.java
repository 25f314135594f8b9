// Stands in for a Google Mobile Ads internal object of its Dagger graphs (DeviceSource).
package app.ads.wiring;

public class DeviceSource {
}
