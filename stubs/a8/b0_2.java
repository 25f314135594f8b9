// Stands in for an obfuscated Play Core service binder stub (c0 = asInterface) that app.encoding2.ProtoConfigurator.j calls; the
// service is not on this machine, so it wraps no binder.
package a8;

import android.os.IBinder;

public final class b0_2 {
    private b0_2() {
    }

    public static Object c0(IBinder iBinder) {
        return null;
    }
}
