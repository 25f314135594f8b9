/*
 * Callback contract that is handed the Context when it is attached, paused or detached.
 */
package app.ads.wiring;

import android.content.Context;

public interface ContextLifecycleListener {
    void onContextDetached(Context context);

    void onContextAttached(Context context);

    void onContextPaused(Context context);
}
