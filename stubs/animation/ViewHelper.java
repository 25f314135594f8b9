// Stand-in for androidx.core ViewCompat's private static view map, which app.transition.HorizontalSlide reads only to initialise the class.
package animation;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}
}
