/*
 * Delivers a list of results to one of two receivers chosen by mode. With mode 0, it marks an
 * AdsSettings target as delivered and sends the converted status to every queued InitLogger, then
 * empties that queue. With any other mode, it passes the raw list to a ResultCallback target.
 */
package app.ads;

import actions.InitLogger;
import app.ads.wiring.ListenerBase;
import app.ads.wiring.ResultCallback;
import java.util.ArrayList;
import java.util.List;
import ads.AdResult;

public final class ListenerDispatcher extends ListenerBase {
    /**
     * 0 means target must be an AdsSettings; any other value means target must be a
     * ResultCallback, otherwise the casts in onResults throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ListenerDispatcher(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResults(List list) {
        switch (this.mode) {
            case 0:
                AdsSettings adsSettings = (AdsSettings) this.target;
                adsSettings.pending = false;
                adsSettings.delivered = true;
                AdResult statuses = AdsSettings.toAdResult(list);
                List arrayList = (ArrayList) AdsSettings.getCallbackHolder().callbacks;
                int size = arrayList.size();
                // The size is read once before the loop, so only the loggers queued at this point
                // are notified.
                for (int i = 0; i < size; i++) {
                    ((InitLogger) arrayList.get(i)).logInitializationStatus(statuses);
                }
                ((ArrayList) AdsSettings.getCallbackHolder().callbacks).clear();
                return;
            default:
                ((ResultCallback) this.target).onResult(list);
                return;
        }
    }
}
