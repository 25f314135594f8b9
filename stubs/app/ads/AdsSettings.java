// Stands in for two internals the first commit calls by this one name: Google Mobile Ads' MobileAds singleton
// (the listeners waiting for the start-up status; it finds no ad adapter) and Crashlytics' data-collection arbiter
// (collectionAllowed, the task completed once sending is allowed, as WorkerTask reads it).
package app.ads;

import ads.AdResult;
import app.async.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public final class AdsSettings {
    private static final AdsSettings INSTANCE = new AdsSettings();

    public final ArrayList callbacks = new ArrayList();
    public boolean pending;
    public boolean delivered;
    public Object collectionAllowed = new TaskCompletionSource();

    private AdsSettings() {
    }

    public static AdsSettings getCallbackHolder() {
        return INSTANCE;
    }

    /** The status of the adapters in the list; the stand-in has none. */
    public static AdResult toAdResult(List adapters) {
        return new AdResult() {
            @Override
            public String toString() {
                return "InitializationStatus{adapters={}}";
            }
        };
    }
}
