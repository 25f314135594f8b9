// Stands in for a Play Core request parcelable written into a Binder call.
package app.client;

import android.os.Parcel;

public class RequestData {
    public void writeToParcel(Parcel out, int flags) {
    }
}
