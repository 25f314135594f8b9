/*
 * Client for a remote measurement service. The superclass receives the context, looper, both
 * callbacks and the fixed value 93. The overrides supply the interface descriptor, the start
 * action and the number returned by a(), and e turns a bound IBinder into the service interface.
 */
package app.dispatch;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.dispatch.a3_2;
import app.dispatch.z2_2;
import q5.b_2;
import q5.c_2;
import q5.e_2;

public final class MeasurementServiceClient extends e_2 {
    public MeasurementServiceClient(Context context, Looper looper, b_2 connectionCallbacks, c_2 connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final int a() {
        return 12451000;
    }

    @Override
    public final IInterface e(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // If the binder's local interface in this process is already an a3_2, it is returned
        // directly; otherwise calls go through a z2_2 wrapper around the binder.
        return (queryLocalInterface instanceof a3_2) ? (a3_2) queryLocalInterface : new z2_2(iBinder);
    }

    @Override
    public final String o() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String p() {
        return "com.google.android.gms.measurement.START";
    }
}
