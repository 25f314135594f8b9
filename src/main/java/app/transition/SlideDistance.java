/*
 * Computes horizontal and vertical slide distances for a view inside its parent container.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public interface SlideDistance {
    float getHorizontalDistance(ViewGroup viewGroup, View view);

    float getVerticalDistance(ViewGroup viewGroup, View view);
}
