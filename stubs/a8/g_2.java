// Stands in for Play Core's obfuscated ISplitInstallService binder proxy.
package a8;

import android.os.IBinder;

public class g_2 {
    public g_2(IBinder remote) {
    }
}
