// Stands in for Lottie's network cache provider holder: the context whose cache directory holds the cache.
package provider;

import android.content.Context;

public final class ConstantsShortcutHolder {
    public final Context context;

    public ConstantsShortcutHolder(Context context) {
        this.context = context;
    }
}
