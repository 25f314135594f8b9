// Stands in for the Google Mobile Ads internal logger (static log helpers); writes to android.util.Log under the tag "Ads".
package app.logging;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Ads";

    private Logger2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logThrowable(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logCause(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logDetail(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
