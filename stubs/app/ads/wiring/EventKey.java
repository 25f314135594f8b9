// Stands in for a Google Mobile Ads internal event key (CSI tick name).
package app.ads.wiring;

public class EventKey {
}
