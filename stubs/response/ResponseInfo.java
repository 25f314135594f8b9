// Stands in for the Google Mobile Ads LoadAdError (an AdError with its ResponseInfo).
package response;

public class ResponseInfo extends AdapterResponseInfo {
    public final MediationResponse responseInfo;

    public ResponseInfo(int code, String message, String domain, AdapterResponseInfo cause, MediationResponse responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
