// Stands in for Material's TextAppearance-driven text drawer (applies a loaded typeface, then refreshes).
package app.text;

import android.graphics.Typeface;

public class TextStyleHolder {
    public Typeface typeface;

    public boolean applyTypeface(Typeface typeface) {
        if (this.typeface == typeface) return false;
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean textSizeChanged) {
    }
}
