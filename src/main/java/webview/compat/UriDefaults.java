package webview.compat;

import android.net.Uri;

public abstract class UriDefaults {

    /**
     * Because it is assigned in the static block, this is not a compile-time constant, and reads
     * are not inlined into callers.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // The parsed values are not kept.
        Uri.parse("*");
        Uri.parse("");
    }
}
