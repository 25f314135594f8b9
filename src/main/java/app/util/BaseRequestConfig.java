/*
 * Abstract base whose constructor accepts a context, two bundles, a flag, a location, two ints and
 * two strings, but stores none of them.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import app.ads.wiring.ContextKey;

public abstract class BaseRequestConfig {
    public static final ContextKey DEFAULT_OPTIONS = new ContextKey(0);

    public BaseRequestConfig(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3) {
    }
}
