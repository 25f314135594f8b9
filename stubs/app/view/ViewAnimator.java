// Stands in for androidx.core's ViewPropertyAnimatorCompat under the R8 name the merged copies use: a weakly held view whose animator it hands on to.
package app.view;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public ViewAnimator alpha(float value) {
        View view = viewRef.get();
        if (view != null) view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) view.animate().cancel();
    }

    public void setListener(View view, Object listener) {
    }
}
