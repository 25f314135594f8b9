// Stands in for androidx.core's ViewCompat (animate and its view-keyed animator cache) under the R8 name the merged copies use.
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<View, ViewAnimator> viewCache = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = viewCache.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            viewCache.put(view, animator);
        }
        return animator;
    }
}
