// Stands in for a Google Mobile Ads internal delegate of native ad events.
package app.ads.wiring;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.ResponseInfoParcel;

public class NativeDelegate {
    public final AtomicReference primaryListener = new AtomicReference();
    public final AtomicReference secondaryListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public TaskController signalTask;

    public void cancelPending(ResponseInfoParcel error) {
    }

    public void onAdEvent(AdEventPayload payload, String type, String data) {
    }

    public void onAdDestroyedAll() {
    }
}
