// Stands in for Play Core's obfuscated split-install binder factory (asInterface), implemented by app.browser.ViewHelper.
package a8;

import android.os.IBinder;

public interface e_2 {
    Object j(IBinder iBinder);
}
