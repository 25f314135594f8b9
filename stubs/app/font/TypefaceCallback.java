// Stands in for a library font-loading callback (typeface ready).
package app.font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceChanged(Typeface typeface);
}
