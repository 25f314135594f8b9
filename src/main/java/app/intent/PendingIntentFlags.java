package app.intent;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final PendingIntentFlags EMPTY = null;
    // PendingIntent.FLAG_MUTABLE above API 30, no extra flags otherwise.
    public static final int PENDING_INTENT_FLAGS = (Build.VERSION.SDK_INT > 30) ? 67108864 : 0;
}
