// Stands in for the Google Mobile Ads INativeCallback binder interface.
package app.ads.wiring;

import app.ads.ResponseInfoParcel;

public interface NativeCallbackListener {
    void onNativeAdLoaded(ResponseInfoParcel responseInfoParcel);
}
