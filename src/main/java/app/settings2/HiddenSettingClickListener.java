/*
 * Click handler for the hidden settings screen that acts on the setting name chosen in the
 * screen's spinner. Kind 0 asks for confirmation in a message dialog and, on the positive button,
 * runs SwitchLambda kind 8 with that name. Any other kind opens an input dialog that is titled
 * with the name, prefilled with it and offers UrlUtils.optionsFor(name) as choices. Both kinds
 * read the binding at click time and throw if it has not been set.
 */
package app.settings2;

import android.view.View;
import android.widget.Spinner;

import app.dialog.MessageDialogBuilder;

import app.filechooser.AppClient;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

import app.ui.InputDialogFragment;
import app.ui.MessageDialogFragment;

import app.browser.ui.UiActionHandler;
import app.browser.ui.UrlUtils;

import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.databinding.ActivityHiddenSettingBinding;

import app.ui.callbacks.MenuActionHandler;

import app.coroutines2.SwitchLambda;

public final class HiddenSettingClickListener implements View.OnClickListener {
    /**
     * 0 opens the confirmation dialog; any other value opens the input dialog.
     */
    public final int kind;
    public final HiddenSettingActivity activity;

    public HiddenSettingClickListener(HiddenSettingActivity hiddenSettingActivity, int i) {
        this.kind = i;
        this.activity = hiddenSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final HiddenSettingActivity hiddenSettingActivity = this.activity;
                HiddenSettingActivity.Companion metadata = HiddenSettingActivity.Companion;
                BrowserUtilsKt.requireParameterNotNull(hiddenSettingActivity, "this$0");
                ActivityHiddenSettingBinding inputDialogBinding = hiddenSettingActivity.binding;
                if (inputDialogBinding != null) {
                    // The entry is read at click time, so the dialog acts on whatever the spinner
                    // shows when tapped; getSelectedItem returns null when nothing is selected, so
                    // a selected entry is needed here.
                    final String setting = ((Spinner) inputDialogBinding.spinner).getSelectedItem().toString();
                    MessageDialogBuilder dialogBuilder = new MessageDialogBuilder();
                    dialogBuilder.setMessage(AppClient.INSTANCE.getText(2131820764, false));
                    dialogBuilder.setIcon(hiddenSettingActivity.getDrawable(2131230990));
                    // Built before the dialog so the positive button carries the setting name
                    // captured above.
                    SwitchLambda action = new SwitchLambda(hiddenSettingActivity, setting, 8);
                    MessageDialogFragment messageDialogFragment = (MessageDialogFragment) dialogBuilder.getDialog();
                    messageDialogFragment.setPositiveText(null);
                    messageDialogFragment.setOnPositive(action);
                    MessageDialogFragment messageDialogFragment2 = (MessageDialogFragment) dialogBuilder.getDialog();
                    // Declining goes to the shared UiActionHandler.MESSAGE_CANCEL handler instead
                    // of SwitchLambda.
                    messageDialogFragment2.setOnNegative(UiActionHandler.MESSAGE_CANCEL);
                    messageDialogFragment2.setNegativeText(null);
                    MessageDialogFragment messageDialogFragment3 = (MessageDialogFragment) dialogBuilder.getDialog();
                    // Shown through the activity's fragment manager under the dialog's own tag.
                    messageDialogFragment3.show(hiddenSettingActivity.getSupportFragmentManager(), messageDialogFragment3.getDialogTag());
                    return;
                }
                BrowserUtilsKt.throwUninitializedProperty("binding");
                throw null;
            default:
                final HiddenSettingActivity hiddenSettingActivity2 = this.activity;
                HiddenSettingActivity.Companion metadata2 = HiddenSettingActivity.Companion;
                BrowserUtilsKt.requireParameterNotNull(hiddenSettingActivity2, "this$0");
                ActivityHiddenSettingBinding inputDialogBinding2 = hiddenSettingActivity2.binding;
                if (inputDialogBinding2 != null) {
                    final String setting2 = ((Spinner) inputDialogBinding2.spinner).getSelectedItem().toString();
                    InputDialogFragment inputDialogFragment = new InputDialogFragment();
                    // The name must be non-null before it becomes both the title and the default
                    // text.
                    BrowserUtilsKt.requireParameterNotNull(setting2, "name");
                    inputDialogFragment.setTitle(setting2);
                    inputDialogFragment.setDefaultText(setting2);
                    // The offered choices depend on which setting is chosen.
                    inputDialogFragment.setItems(UrlUtils.optionsFor(setting2));
                    // The chosen value is reported together with the setting name to
                    // MenuActionHandler kind 2 (renameHost).
                    inputDialogFragment.setOnSelect(new MenuActionHandler(hiddenSettingActivity2, setting2, 2));
                    // Cancelling goes to the shared UiActionHandler.INPUT_CANCEL handler.
                    inputDialogFragment.setOnCancel(UiActionHandler.INPUT_CANCEL);
                    inputDialogFragment.show(hiddenSettingActivity2.getSupportFragmentManager(), inputDialogFragment.getDialogTag());
                    return;
                }
                BrowserUtilsKt.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
