/*
 * Serves as one dialog button listener for several screens: kind selects the action, and owner and
 * target are cast to the types that action expects, so a kind paired with other types fails with
 * ClassCastException on click. Kind 0 opens the app's system details screen, kinds 1 and 2 copy
 * dialog input into a hidden-rule selector field, and any other kind starts an image pick.
 */
package app.browser.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.layout.TmbInputView;

import app.backup.UrlHelper;
import app.binding.AttributeBinding;
import bindings.HiddenRuleBinding;
import app.ui.binding.SearchEngineBinding;
import app.util.MiscUtils;
import image.size.NetworkReachability;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object target;
    public final int kind;

    /**
     * owner is typed AppCompatActivity, but every branch downcasts it to a concrete screen class.
     */
    public DialogClickAction(androidx.appcompat.app.AppCompatActivity owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                MainActivity activity = (MainActivity) this.target;
                dialog.dismiss();
                // The package URI is built from owner, but the intent is started from target; both
                // must be MainActivity.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;
            case 1: {
                HiddenRuleEditActivity owner = (HiddenRuleEditActivity) this.owner;
                AttributeBinding binding = (AttributeBinding) this.target;
                HiddenRuleEditActivity.Companion utils = HiddenRuleEditActivity.Companion;
                HiddenRuleBinding ruleBinding = owner.binding;
                View childSelector = ruleBinding.childSelector;

                // A visible, focused child selector takes the text; otherwise the main selector does
                if (childSelector.getVisibility() == View.VISIBLE && owner.binding.childSelector.isFocused()) {
                    // The text is read from the dialog's valueInput, which must be a TmbInputView.
                    owner.binding.childSelector.setText(((TmbInputView) binding.valueInput).getText());
                    dialog.dismiss();
                    return;
                }
                owner.binding.selector.setText(((TmbInputView) binding.valueInput).getText());
                dialog.dismiss();
                return;
            }
            case 2: {
                HiddenRuleEditActivity owner = (HiddenRuleEditActivity) this.owner;
                // Same steps as kind 1, but the text comes from a SearchEngineBinding's inputView
                // instead of an AttributeBinding's valueInput.
                SearchEngineBinding binding2 = (SearchEngineBinding) this.target;
                HiddenRuleEditActivity.Companion utils2 = HiddenRuleEditActivity.Companion;
                HiddenRuleBinding ruleBinding2 = owner.binding;
                View childSelector = ruleBinding2.childSelector;

                if (childSelector.getVisibility() == View.VISIBLE && owner.binding.childSelector.isFocused()) {
                    owner.binding.childSelector.setText(((TmbInputView) binding2.inputView).getText());
                    dialog.dismiss();
                    return;
                }
                owner.binding.selector.setText(((TmbInputView) binding2.inputView).getText());
                dialog.dismiss();
                return;
            }
            default: {
                ThumbstickDisplaySettingActivity context = (ThumbstickDisplaySettingActivity) this.owner;
                cf.c_2 function = (cf.c_2) this.target;
                UrlHelper helper = ThumbstickDisplaySettingActivity.Companion;
                // The dialog is left open here and is passed, with the activity and function, into
                // the callback stored on the activity before the picker launches.
                context.pendingImageCallback = new NetworkReachability(dialog, context, function, 8);
                context.imagePicker.launch("image/*");
            }
        }
    }
}
