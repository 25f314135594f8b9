// Stands in for the Google Mobile Ads internal logger (zzm/zzcgp-style static log helpers).
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
