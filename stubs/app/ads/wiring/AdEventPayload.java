// Stands in for a Google Mobile Ads internal ad-event payload.
package app.ads.wiring;

public class AdEventPayload {
}
