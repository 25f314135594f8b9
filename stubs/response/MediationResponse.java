// Stands in for the Google Mobile Ads ResponseInfo wrapping the IResponseInfo binder.
package response;

import app.ads.ResponseInfoInterface;

public class MediationResponse {
    public final ResponseInfoInterface responseInfo;

    public MediationResponse(ResponseInfoInterface responseInfo) {
        this.responseInfo = responseInfo;
    }
}
