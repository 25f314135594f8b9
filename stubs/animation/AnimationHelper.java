// Adapter: androidx.core's ViewCompat.postOnAnimation under the name app.ui.dialog.LanguageDialog uses.
package animation;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AnimationHelper {
    private AnimationHelper() {}

    public static void start(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
