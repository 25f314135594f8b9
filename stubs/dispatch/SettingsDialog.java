// Stands in for androidx.core's AccessibilityViewCommand (layout = perform) under the name the first commit gives it, as ViewPager2's page-forward action implements it.
package dispatch;

import android.view.View;

import support.ViewCommandArgs;

public interface SettingsDialog {
    boolean layout(View view, ViewCommandArgs arguments);
}
