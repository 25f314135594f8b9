// Stands in for Play services' BaseGmsClient under its obfuscated name (a = getMinApkVersion, e = createServiceInterface, o = getServiceDescriptor, p = getStartServiceAction).
package q5;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class e_2 {
    public e_2(Context context, Looper looper, int serviceId, b_2 connectionCallbacks, c_2 connectionFailedListener, String realClientName) {
    }

    public abstract int a();

    public abstract IInterface e(IBinder binder);

    public abstract String o();

    public abstract String p();
}
