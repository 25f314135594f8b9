// Stands in for the Google Mobile Ads internal load exception (error code and the response info parcel).
package app.ads.wiring;

import app.ads.ResponseInfoParcel;

public class AdLoadException extends Exception {
    public final int code;
    public final ResponseInfoParcel responseInfo;

    public AdLoadException(int code, ResponseInfoParcel responseInfo) {
        this.code = code;
        this.responseInfo = responseInfo;
    }
}
