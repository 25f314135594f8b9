// Stands in for Play services measurement's IMeasurementService binder proxy under its obfuscated name.
package app.dispatch;

import android.os.IBinder;

public final class z2_2 implements a3_2 {
    private final IBinder remote;

    public z2_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
