// Stands in for androidx.core's WindowInsetsControllerCompat.Impl (below API 26) under the name the first commit gives it.
package insets;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerBase {
    public final Window window;
    public final View view;

    public WindowInsetsControllerBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
