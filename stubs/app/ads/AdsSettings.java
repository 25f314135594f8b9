// Stands in for Google Mobile Ads' internal MobileAds singleton: the start-up flags and the listeners waiting for the start-up status; it finds no ad adapter.
package app.ads;

import ads.AdResult;
import java.util.ArrayList;
import java.util.List;

public final class AdsSettings {
    private static final AdsSettings INSTANCE = new AdsSettings();

    public final ArrayList callbacks = new ArrayList();
    public boolean pending;
    public boolean delivered;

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
