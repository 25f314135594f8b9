// Adapter: androidx WindowInsetsCompat (served by androidx.core) with the system-window inset members LottieNetworkCache calls.
package view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsInfo {
    public final WindowInsetsCompat insets;

    public WindowInsetsInfo(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsInfo replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsInfo(new WindowInsetsCompat.Builder(insets)
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}
