// Stands in for a Google Mobile Ads internal ad-event listener interface.
package app.ads.wiring;

public interface AdEventListener {
    void onAdEvent(AdEventPayload payload, String type, String data);

    void startTimeout();

}
