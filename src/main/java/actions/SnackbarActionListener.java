/*
 * Reacts to install state updates from the app update manager by showing a snackbar with an action
 * once the status equals 11. Kind 0 targets the main activity's content view, and any other kind
 * targets a settings activity's root view. Both use the same two string resources and differ only
 * in where the bar attaches and which click listener handles the action.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import app.settings2.SettingsClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.backup.SettingsBinding;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements InstallStateUpdatedListener {
    public final int kind;
    public final Object owner;

    /**
     * The owner must match the kind. Kind 0 casts it to MainActivity and every other kind to
     * SettingsActivity, so a mismatch fails with ClassCastException on the first update.
     */
    public SnackbarActionListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onStateUpdate(InstallState event) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                if (event.installStatus() == 11) {
                    Snackbar snackbar = Snackbar.make(activity.getBinding().contentView, activity.getString(2131820971), -2);
                    snackbar.setAction(activity.getString(2131820972), new MainActivityClickListener(activity, 6));
                    snackbar.show();
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                if (event.installStatus() == 11) {
                    SettingsBinding binding = settingsActivity.binding;
                    Snackbar snackbar = Snackbar.make(binding.root, settingsActivity.getString(2131820971), -2);
                    snackbar.setAction(settingsActivity.getString(2131820972), new SettingsClickListener(settingsActivity, 11));
                    snackbar.show();
                }
                return;
            }
        }
    }
}
