/*
 * Lists URL handling targets, each with a package name, an auth flag and a default width and
 * height; the six-argument constructor lets constants override those inputs through bit flags.
 */
package app.browser.actions;

import app.barcode.BarcodeHelper;

public enum UrlFunction {
    URL_FUNC_NONE("", false, 0,0,0, 30),
    URL_FUNC_PLAY_STORE("com.android.vending", false, 0,0,0, 30),
    URL_FUNC_YOUTUBE("com.google.android.youtube", true, 0,0,2131230910, 12),
    URL_FUNC_GOOGLE_DRIVE("com.google.android.apps.docs", true, 0,0,2131230909, 12),
    URL_FUNC_GOOGLE_FONT("", false, 2,2,2131230909);

    public final String packageName;
    public final boolean needsAuth;
    public final int defaultWidth;
    public final int defaultHeight;
    public static final BarcodeHelper LOOKUP = new BarcodeHelper(null, 26);

    UrlFunction(String packageName, boolean needsAuth, int defaultWidth, int defaultHeight, int iconRes) {
        this.packageName = packageName;
        this.needsAuth = needsAuth;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    // Set bits in flags replace the matching arguments with their defaults
    UrlFunction(String packageName, boolean needsAuth, int defaultWidth, int defaultHeight, int iconRes,
                      int flags) {
        // Flags 30 has bits 2, 4 and 8 set, so needsAuth becomes false and both sizes become 1;
        // flags 12 sets only 4 and 8, leaving needsAuth true for the two constants that pass true.
        needsAuth = (flags & 2) != 0 ? false : needsAuth;
        defaultWidth = (flags & 4) != 0 ? 1 : defaultWidth;
        defaultHeight = (flags & 8) != 0 ? 1 : defaultHeight;
        this.packageName = packageName;
        this.needsAuth = needsAuth;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }
}
