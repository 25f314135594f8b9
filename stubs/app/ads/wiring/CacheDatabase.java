// Stands in for the Google Mobile Ads internal offline-signal database built by ProviderFactory.
package app.ads.wiring;

import android.content.Context;

public class CacheDatabase {
    public CacheDatabase(Context context, OfflineConfig config, String flagValue, AdRuntime runtime) {
    }
}
