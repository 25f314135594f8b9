// Stands in for Play services' base AIDL proxy (the obfuscated zza that each binder proxy extends), with the member names the first commit gives it.
package app.ads.wiring;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseProxy implements IInterface {
    private final IBinder remote;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        return null;
    }

    public final Parcel obtainData() {
        return null;
    }

    public final Parcel obtainRequestParcel() {
        return null;
    }

    public final Parcel transactAndRead(int code, Parcel data) {
        return null;
    }

    public final Parcel transactAndReadReply(int code, Parcel data) {
        return null;
    }

    public final void transactOneway(int code, Parcel data) {
    }
}
