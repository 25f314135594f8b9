// Adapter: ViewCompat.onApplyWindowInsets (androidx.core) for WindowInsetsInfo.
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsetsHelper {
    public static WindowInsetsInfo applyInsets(View view, WindowInsetsInfo insets) {
        return new WindowInsetsInfo(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
