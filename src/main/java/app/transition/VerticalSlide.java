/*
 * Supplies the vertical slide distance from the view's current translationY: mode 0 subtracts the
 * container height to slide upward, and any other mode adds it to slide downward.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public class VerticalSlide extends SlideBase {
    public final int mMode;

    public VerticalSlide(int mode) {
        super((HorizontalSlide) null);
        mMode = mode;
    }

    @Override
    public float getVerticalDistance(ViewGroup viewGroup, View view) {
        switch (mMode) {
            case 0:
                    return view.getTranslationY() - viewGroup.getHeight();
            default:
                return view.getTranslationY() + viewGroup.getHeight();
        }
    }
}
