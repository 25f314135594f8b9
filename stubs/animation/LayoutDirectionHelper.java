// Adapter: androidx.core's ViewCompat.getLayoutDirection under the name app.transition.HorizontalSlide uses.
package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {}

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
