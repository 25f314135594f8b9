/*
 * Singleton check-change listener that stores each new checked state of its button as the boolean
 * setting "keyMiniNewPage".
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import app.util.SettingsStore;

public final class MiniNewPageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final MiniNewPageCheckListener INSTANCE = new MiniNewPageCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsStore.putBoolean("keyMiniNewPage", isChecked);
    }
}
