// Stands in for androidx.core.view.OnApplyWindowInsetsListener under an invented name, on the invented
// WindowInsetsValue.
package animation;

import android.view.View;

public interface SettingsDialog {
    WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets);
}
