/*
 * Carries an ad response's code, text and detail, an optional nested entry of the same type and an
 * optional response-info binder across processes. writeToParcel stores them as numbered fields 1
 * to 5 inside an object header. The two converters build public result objects.
 * toAdapterResponseInfo keeps one level of nesting. toResponseInfo also resolves the binder to a
 * local or proxied response-info interface.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import response.AdapterResponseInfo;
import response.MediationResponse;
import response.ResponseInfo;
import safeparcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class ResponseInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new androidx.activity.result.a_2(22);

    public final int code;
    public final String text;
    public final String detail;
    /**
     * May be null; both converters then leave the nested adapter info null.
     */
    public ResponseInfoParcel nested;
    public IBinder responseInfoBinder;

    public ResponseInfoParcel(int code, String text, String detail, ResponseInfoParcel nested, IBinder responseInfoBinder) {
        this.code = code;
        this.text = text;
        this.detail = detail;
        this.nested = nested;
        this.responseInfoBinder = responseInfoBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // Field 1 is written by hand as a header int followed by the value, instead of through the
        // ParcelWriter helpers used for fields 2 to 5.
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, this.text, false);
        ParcelWriter.writeString(parcel, 3, this.detail, false);
        ParcelWriter.writeParcelable(parcel, 4, this.nested, flags, false);
        ParcelWriter.writeBinder(parcel, 5, this.responseInfoBinder, false);
        // Closes the header opened by beginObjectHeader at the start of this method, so every
        // field must be written between these two calls.
        ParcelWriter.endObjectHeader(parcel, header);
    }

    public final AdapterResponseInfo toAdapterResponseInfo() {
        ResponseInfoParcel responseInfoParcel = this.nested;
        // Only one level of nesting is converted, so any entry nested inside nested is dropped.
        return new AdapterResponseInfo(this.code, this.text, this.detail, responseInfoParcel == null ? null : new AdapterResponseInfo(responseInfoParcel.code, responseInfoParcel.text, responseInfoParcel.detail));
    }

    public final ResponseInfo toResponseInfo() {
        ResponseInfoParcel responseInfoParcel = this.nested;
        AdapterResponseInfo adapterResponseInfo = responseInfoParcel == null ? null : new AdapterResponseInfo(responseInfoParcel.code, responseInfoParcel.text, responseInfoParcel.detail);
        int code = this.code;
        String text = this.text;
        String detail = this.detail;
        IBinder iBinder = this.responseInfoBinder;
        ResponseInfoInterface responseInfo;
        // A null binder gives a ResponseInfo with no MediationResponse.
        if (iBinder == null) {
            responseInfo = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the binder in a proxy
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (localInterface instanceof ResponseInfoInterface) {
                responseInfo = (ResponseInfoInterface) localInterface;
            } else {
                responseInfo = new ResponseInfoProxy(iBinder);
            }
        }
        return new ResponseInfo(code, text, detail, adapterResponseInfo, responseInfo != null ? new MediationResponse(responseInfo) : null);
    }
}
