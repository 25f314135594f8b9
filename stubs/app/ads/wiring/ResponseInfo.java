// Stands in for the Google Mobile Ads internal IResponseInfo binder implementation.
package app.ads.wiring;

import android.os.Binder;

public class ResponseInfo extends Binder {
    public ResponseInfo(String responseUrl, String adapterName, AdRequestInfo adRequestInfo, long timeoutMillis) {
    }
}
