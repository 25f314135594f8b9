// Stands in for Google Mobile Ads' internal debug logger (debug = a debug log line).
package app.adclient;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
