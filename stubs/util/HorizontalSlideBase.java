// Stand-in for androidx.transition Slide's private CalculateSlideHorizontal: a horizontal slide keeps the view's vertical translation.
package util;

import android.view.View;
import android.view.ViewGroup;

import app.transition.SlideDistance;

public abstract class HorizontalSlideBase implements SlideDistance {
    public HorizontalSlideBase(Object unused) {
    }

    @Override
    public float getVerticalDistance(ViewGroup viewGroup, View view) {
        return view.getTranslationY();
    }
}
