// Adapter: androidx OnApplyWindowInsetsListener in the WindowInsetsInfo form LottieNetworkCache implements.
package view;

import android.view.View;

public interface SettingsDialog {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
