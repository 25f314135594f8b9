// Stands in for appcompat's obfuscated font-load callback (the TextView helper's ResourcesCompat.FontCallback, onFontRetrieved) that app.integration.ComponentAdapter implements.
package androidx.appcompat.widget;

import android.graphics.Typeface;

public interface y0_2 {
    void onFontRetrieved(Typeface typeface);
}
