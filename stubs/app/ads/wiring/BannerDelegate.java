// Stands in for a Google Mobile Ads internal delegate of banner ad events.
package app.ads.wiring;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.ResponseInfoParcel;

public class BannerDelegate {
    public final AtomicReference primaryListener = new AtomicReference();
    public final AtomicReference secondaryListener = new AtomicReference();
    public final AtomicReference remoteListener = new AtomicReference();

    public void cancelPending(ResponseInfoParcel error) {
    }

    public void onAdMetadataAll(String key, String value) {
    }

    public void onAdDestroyedAll() {
    }
}
