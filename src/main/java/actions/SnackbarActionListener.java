package actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import app.install.UpdateState;
import app.install.UpdateStateListener;
import app.settings2.SettingsClickListener;
import base.BaseActivity;
import databinding.SettingsBinding;
import widget.BarMessage;

/**
 * Update state listener shared by two screens. Kind 0 needs a MainActivity owner and any other
 * kind a SettingsActivity; a mismatched owner fails at the cast.
 */
public final class SnackbarActionListener implements UpdateStateListener {
    public final int kind;
    public final Object owner;

    public SnackbarActionListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onEvent(Object event) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                // Only status 11 shows the snackbar. Every other state is ignored.
                if (((UpdateState) event).status == 11) {
                    BarMessage snackbar = BarMessage.make(activity.getBinding().contentView, activity.getString(2131820971), -2);
                    snackbar.setAction(activity.getString(2131820972), new MainActivityClickListener(activity, 6));
                    snackbar.show();
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                // This uses the same texts as kind 0 but anchors to the settings root and uses the
                // settings click listener.
                if (((UpdateState) event).status == 11) {
                    SettingsBinding binding = settingsActivity.binding;
                    BarMessage snackbar = BarMessage.make(binding.root, settingsActivity.getString(2131820971), -2);
                    snackbar.setAction(settingsActivity.getString(2131820972), new SettingsClickListener(settingsActivity, 11));
                    snackbar.show();
                }
                return;
            }
        }
    }
}
