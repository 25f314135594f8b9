// Adapter for androidx.core.view.WindowInsetsCompat (androidx core) under an invented name: holds the real insets.
package animation;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsValue {
    public final WindowInsetsCompat insets;

    public WindowInsetsValue(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
