/*
 * Computes the horizontal slide distance for a view by shifting its current translationX one full
 * container width left or right. The mode picks the direction: 0 goes left, 2 goes right, 1 goes
 * toward the layout start edge and any other value goes toward the end edge. The last two flip
 * with an RTL layout direction.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import animation.LayoutDirectionHelper;
import animation.ViewHelper;

import util.HorizontalSlideBase;

import java.util.WeakHashMap;

public class HorizontalSlide extends HorizontalSlideBase {
    public final int mMode;

    public HorizontalSlide(int mode) {
        super(null);
        mMode = mode;
    }

    @Override
    public float getHorizontalDistance(ViewGroup viewGroup, View view) {
        switch (mMode) {
            case 0:
                // Example: translationX 10 in a container 400 wide gives -390.
                return view.getTranslationX() - viewGroup.getWidth();
            case 1: {
                // reading the field makes sure ViewHelper is initialized
                WeakHashMap viewMap = ViewHelper.viewMap;
                boolean rtl = LayoutDirectionHelper.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL;
                // In RTL the start edge is on the right, so the width is added there.
                return rtl
                        ? view.getTranslationX() + viewGroup.getWidth()
                        : view.getTranslationX() - viewGroup.getWidth();
            }
            case 2:
                return view.getTranslationX() + viewGroup.getWidth();
            default: {
                // reading the field makes sure ViewHelper is initialized
                WeakHashMap viewMap = ViewHelper.viewMap;
                boolean rtl = LayoutDirectionHelper.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL;
                return rtl
                        ? view.getTranslationX() - viewGroup.getWidth()
                        : view.getTranslationX() + viewGroup.getWidth();
            }
        }
    }
}
