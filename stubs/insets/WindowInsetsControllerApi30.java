// Stands in for androidx.core's WindowInsetsControllerCompat.Impl30 under the name the first commit gives it (its compat owner is kept).
package insets;

import android.view.Window;

public class WindowInsetsControllerApi30 {
    public final Window window;
    public final Object compatController;

    public WindowInsetsControllerApi30(Window window, Object compatController) {
        this.window = window;
        this.compatController = compatController;
    }
}
