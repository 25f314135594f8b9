/*
 * Runs one of two steps on the connection at owner.g0, chosen by kind. Kind 0 builds a
 * ComponentName for the measurement service class within the connection's own context and passes
 * it to g5_2.e0. Any other kind clears i0 and then calls Z. Both branches read g0 when the task
 * runs, not when it is built.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;

import app.dispatch.c4_2;
import app.dispatch.f5_2;
import app.dispatch.g5_2;

public final class ServiceConnectTask implements Runnable {
    public final int kind;
    public final f5_2 owner;

    public ServiceConnectTask(f5_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                g5_2 connection = owner.g0;
                Context context = ((c4_2) connection.f0).e0;
                g5_2.e0(connection, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            default: {
                g5_2 connection = owner.g0;
                // i0 is cleared before Z runs, so Z sees it as null.
                connection.i0 = null;
                connection.Z();
                return;
            }
        }
    }
}
