// Stands in for appcompat's AppCompatDelegateImpl status-guard update (package-private there); only the member LottieNetworkCache calls.
package core;

import android.graphics.Rect;

import view.WindowInsetsInfo;

public interface ActivityDelegate {
    int updateTopInset(WindowInsetsInfo insets, Rect rect);
}
