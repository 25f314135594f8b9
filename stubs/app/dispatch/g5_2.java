// Stands in for Play services measurement's service connection under its obfuscated name (f0 = owner, i0 = service, e0 = onServiceDisconnected, Z = connect).
package app.dispatch;

import android.content.ComponentName;

public class g5_2 {
    public Object f0;
    public Object i0;

    public static void e0(g5_2 connection, ComponentName name) {
    }

    public void Z() {
    }
}
