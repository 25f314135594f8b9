// Stands in for androidx.core's WindowInsetsControllerCompat.Impl26 under the name the first commit gives it.
package insets;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerApi26 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi26(Window window, View view) {
        super(window, view);
    }
}
