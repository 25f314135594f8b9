// Stands in for appcompat's text helper as its font callback uses it: updateTypeface and refresh.
package fonts;

import android.graphics.Typeface;

public interface TypefaceHolder {
    boolean updateTypeface(Typeface typeface);

    void refresh(boolean force);
}
