// Stands in for the Google Mobile Ads internal ad cache loader built by ProviderFactory.
package app.ads.wiring;

import android.content.Context;

public class CacheLoader {
    public CacheLoader(Context context, ListeningExecutor executor, AdSettings settings, AdRuntime runtime) {
    }
}
