// Stands in for a Google Mobile Ads internal ad-error listener interface.
package app.ads.wiring;

import app.ads.ResponseInfoParcel;

public interface AdErrorListener {
    void cancelPending(ResponseInfoParcel error);
}
