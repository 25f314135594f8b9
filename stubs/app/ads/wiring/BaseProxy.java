// Stands in for the Google Play services / Google Mobile Ads binder proxy base (BaseProxy of the GMS AIDL stubs).
package app.ads.wiring;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This stub ignores the constructor's int argument, and it wraps a RemoteException from transact
 * in an IllegalStateException, whereas the Google Play services binder proxy base lets its
 * transact helpers throw RemoteException to the caller.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel obtainRequestParcel() {
        return obtainParcel();
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel transactAndReadReply(int code, Parcel data) {
        return transactAndRead(code, data);
    }

    public final Parcel transactAndRead(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void sendTransaction(int code, Parcel data) {
        transactAndRead(code, data).recycle();
    }

    public final void transactOneway(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
    public final void transact(int code, Parcel data) {
        sendTransaction(code, data);
    }
}
