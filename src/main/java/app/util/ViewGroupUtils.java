/*
 * Calls suppressLayout on a view group, directly on API 29 and newer; older releases try it only
 * while a shared static flag allows, and once a missing method clears the flag it is never set
 * back.
 */
package app.util;

import android.os.Build;
import android.view.ViewGroup;
import app.ads.wiring.ObjectPool;

public abstract class ViewGroupUtils {
    public static final ObjectPool sPool = new ObjectPool(2);
    public static boolean sSuppressLayoutAllowed = true;

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (sSuppressLayoutAllowed) {
            // Stop trying once the method turns out to be missing.
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                sSuppressLayoutAllowed = false;
            }
        }
    }
}
