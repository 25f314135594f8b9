/*
 * Routes two-argument callbacks from several browser screens to the effect that kind selects on
 * one target object. invoke casts and unboxes its two arguments for the kind, then hands them to
 * one of five helpers shared by several kinds. measureHeight returns an Integer for kinds 3 and 4;
 * onShortcutClick, onDialogResult, onAnimationEnd and onSwitchChanged end with invoke returning
 * Unit. Kinds 8, 11 and 13 act inline. The helpers branch on kind again, so each must be reached
 * with a kind that invoke sends to it. Otherwise its default branch casts target to a type the
 * target does not have.
 */
package actions;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.ui.FontActivity;
import com.sylevio.ufo_browser.ui.LinkActivity;
import com.sylevio.ufo_browser.ui.QrScannerActivity;
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;
import com.sylevio.ufo_browser.ui.setting.LanguageActivity;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity;
import com.sylevio.ufo_browser.view.ThumbStick;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar;

import app.adapters.ShortcutAdapter;
import app.db.open.LanguageBinding;
import app.filechooser.AppClient;
import app.backup.DescriptorHelper;
import app.backup.MiscHelper;
import app.snackbar.SnackbarActionView;
import app.ui.actions.ShortcutSaveTaskKt;
import app.ui.dialog.MessageSheet;
import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineBuilders;
import app.util.SettingsStore;
import bindings.DialogBinding;
import kotlinx.coroutines.Dispatchers;
import core.Unit;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import kotlin.jvm.internal.Ref;
import functional.LambdaBase;
import wd.ScrollSetting;
import theme.ViewThemer;
import app.ui.binding.SearchEngineBinding;

import java.util.Objects;

/**
 * Two-argument listener whose behaviour and target type are chosen by kind: 0 JsPromptResult, 1
 * NullaryFunction, 2 ShortcutAdapter, 3 LayoutBottomExtFunctionBinding, 4 SearchEngineBinding, 5 FontActivity, 6
 * LinkActivity, 7 QrScannerActivity, 8 BackupActivity, 9 LanguageActivity, 10 SettingsActivity, 11
 * SettingItem2LineSeekBar, 12 ThumbstickSettingActivity, 13 ThumbStick, and any other value
 * Ref.BooleanRef. A target of the wrong type fails with ClassCastException when invoked.
 */
public final class ListenerDispatcher extends LambdaBase implements BinaryFunction {
    // Selects which of the listener behaviours below this instance performs
    public final int kind;
    /**
     * The object the kind acts on. Its expected type for each kind is given in the class comment,
     * and it is cast again at every use.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // which is unboxed from a Number, so a null or non-Number first argument throws
                // before the helper runs.
                onDialogResult(((Number) first).intValue(), (MessageSheet) second);
                return Unit.INSTANCE;
            case 1:
                onAnimationEnd((Animator) first, (Animator.AnimatorListener) second);
                return Unit.INSTANCE;
            case 2:
                onShortcutClick(((Number) first).intValue(), (Shortcut) second);
                return Unit.INSTANCE;
            case 3:
                return measureHeight((View) first, (BottomSheetBehavior) second);
            case 4:
                return measureHeight((View) first, (BottomSheetBehavior) second);
            case 5:
                onSwitchChanged((CompoundButton) first, (Boolean) second);
                return Unit.INSTANCE;
            case 6:
                onShortcutClick(((Number) first).intValue(), (Shortcut) second);
                return Unit.INSTANCE;
            case 7:
                onDialogResult(((Number) first).intValue(), (MessageSheet) second);
                return Unit.INSTANCE;
            case 8: {
                // Kind 8 records uri as the latest backup location. It stores the string in
                // settings and in the BackupActivity, then shows a snackbar whose action holds
                // this fileName and uri.
                String fileName = (String) first;
                Uri uri = (Uri) second;
                BrowserUtilsKt.requireParameterNotNull(fileName, "fileName");
                BrowserUtilsKt.requireParameterNotNull(uri, "uri");
                String uriString = uri.toString();
                BrowserUtilsKt.requireNotNullExpression(uriString, "uri.toString()");
                // The string form is what gets stored, so readers of keyLatestBackupUri get
                // uri.toString() and not the Uri object.
                SettingsStore.put("keyLatestBackupUri", uriString);
                BackupActivity activity = (BackupActivity) this.target;
                DescriptorHelper helper = BackupActivity.helper;
                activity.setLatestBackupUri(uriString);
                MiscHelper miscHelper = ScrollSetting.helper;
                DialogBinding binding = ((BackupActivity) this.target).binding;
                // If binding is still null, throwUninitializedProperty is called and the throw
                // null after it ends the branch either way, so no snackbar is shown.
                if (binding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                CoordinatorLayout root = (CoordinatorLayout) binding.root;
                BrowserUtilsKt.requireNotNullExpression(root, "binding.root");
                // The snackbar is attached to the coordinator root. Its action view holds the
                // BackupActivity, and its WebPageCallback of kind 3 also keeps fileName and uri.
                ScrollSetting snackbar = miscHelper.attachSnackbar(root, new SnackbarActionView((BackupActivity) this.target, null, 0, 6), new WebPageCallback((BackupActivity) this.target, fileName, uri, 3));
                // Kind 2 sends this callback to BackupResultCallback's default branch.
                snackbar.addCallback(new BackupResultCallback(2));
                snackbar.show();
                return Unit.INSTANCE;
            }
            case 9:
                onSwitchChanged((CompoundButton) first, (Boolean) second);
                return Unit.INSTANCE;
            case 10:
                onSwitchChanged((CompoundButton) first, (Boolean) second);
                return Unit.INSTANCE;
            case 11: {
                // Kind 11 labels a seek bar with its value plus 50 percent: progress 0 shows 50%
                // and progress 50 shows 100%.
                int intValue = ((Number) first).intValue();
                boolean booleanValue = ((Boolean) second).booleanValue();
                int fontSize = intValue + 50;
                ((SettingItem2LineSeekBar) this.target).setDescription(fontSize + "%");
                // The size is saved under keyFontSize only when second is true; otherwise only the
                // label changes.
                if (booleanValue) {
                    SettingsStore.put("keyFontSize", fontSize);
                }
                return Unit.INSTANCE;
            }
            case 12:
                onSwitchChanged((CompoundButton) first, (Boolean) second);
                return Unit.INSTANCE;
            case 13: {
                // jogTurnActive is set before the listener check, so the flag becomes true even
                // when no jog-turn listener is registered. The two ints are forwarded unchanged.
                int intValue = ((Number) first).intValue();
                int intValue1 = ((Number) second).intValue();
                ThumbStick thumbStick = (ThumbStick) this.target;
                thumbStick.jogTurnActive = true;
                BinaryFunction jogTurnListener = thumbStick.getJogTurnListener();
                if (jogTurnListener != null) {
                    jogTurnListener.invoke(intValue, intValue1);
                }
                return Unit.INSTANCE;
            }
            // Any kind not listed, including negative values, takes this path and uses
            // onAnimationEnd's Ref.BooleanRef branch.
            default:
                onAnimationEnd((Animator) first, (Animator.AnimatorListener) second);
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 3, returns the recycler view height plus the sheet content height; for example, 400
     * plus 120 gives 520. For any other kind, returns the SearchEngineBinding root height. Heights
     * come from the current layout and are 0 for views that have not been laid out yet.
     */
    public Integer measureHeight(View view, BottomSheetBehavior behavior) {
        switch (kind) {
            case 3: {
                BrowserUtilsKt.requireParameterNotNull(view, "$this$openExtFunction");
                BrowserUtilsKt.requireParameterNotNull(behavior, "it");
                int height = ((LayoutBottomExtFunctionBinding) target).recyclerView.getHeight();
                return ((LayoutBottomExtFunctionBinding) target).sheetContent.getHeight() + height;
            }
            default:
                BrowserUtilsKt.requireParameterNotNull(view, "$this$openExtFunction");
                BrowserUtilsKt.requireParameterNotNull(behavior, "it");
                return ((SearchEngineBinding) target).getRoot().getHeight();
        }
    }

    /**
     * Kind 2 forwards the click to the ShortcutAdapter's itemClickListener, if one is set. Other
     * kinds treat target as a LinkActivity. A shortcut whose id is null is handed to saveShortcut
     * in a coroutine on the default dispatcher. A shortcut with an id returns its url in
     * extraLinkUrl and finishes the activity.
     */
    public void onShortcutClick(int position, Shortcut shortcut) {
        switch (kind) {
            case 2: {
                BrowserUtilsKt.requireParameterNotNull(shortcut, "item");
                BinaryFunction listener = ((ShortcutAdapter) this.target).itemClickListener;
                if (listener != null) {
                    listener.invoke(position, shortcut);
                }
                return;
            }
            default:
                BrowserUtilsKt.requireParameterNotNull(shortcut, "item");
                if (shortcut.getId() == null) {
                    // saveShortcut runs in the activity's scope on Dispatchers.Default, not on the
                    // thread that delivered the click.
                    CoroutineBuilders.launch$default(((LinkActivity) this.target).getActivityScope(), Dispatchers.getDefault(), 0, (scope, completion) -> ShortcutSaveTaskKt.saveShortcut((LinkActivity) this.target, shortcut, position, (kotlin.coroutines.Continuation) completion), 2, null);
                } else {
                    Activity activity = (LinkActivity) this.target;
                    String url = shortcut.getUrl();
                    LinkActivity.Companion substitutor = LinkActivity.Companion;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent();
                    intent.putExtra("extraLinkUrl", url);
                    // -1 is Activity.RESULT_OK, returned together with the url extra to whichever
                    // activity started this one.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
        }
    }

    /**
     * Kind 0 answers a JavaScript prompt: button 1 confirms with the sheet's input text, and any
     * other button cancels it. Other kinds return the QrScannerActivity's scannedUrl with
     * RESULT_OK and finish. Only button 1 also adds extraNewPage as true, so pressing button 0
     * still returns the url, just without that extra.
     */
    public void onDialogResult(int which, MessageSheet dialog) {
        switch (kind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                if (which == 1) {
                    ((JsPromptResult) this.target).confirm(dialog.getInputText());
                } else {
                    ((JsPromptResult) this.target).cancel();
                }
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(dialog, "<anonymous parameter 1>");
                if (which == 1) {
                    Activity activity = (QrScannerActivity) this.target;
                    Intent intent = new Intent();
                    intent.putExtra("extraLinkUrl", ((QrScannerActivity) this.target).scannedUrl);
                    intent.putExtra("extraNewPage", true);
                    activity.setResult(-1, intent);
                    ((QrScannerActivity) this.target).finish();
                } else {
                    Activity activity = (QrScannerActivity) this.target;
                    Intent intent = new Intent();
                    intent.putExtra("extraLinkUrl", ((QrScannerActivity) this.target).scannedUrl);
                    activity.setResult(-1, intent);
                    ((QrScannerActivity) this.target).finish();
                }
                return;
        }
    }

    /**
     * Kind 1 calls target as a NullaryFunction. Every other kind sets target, a Ref.BooleanRef, to false.
     */
    public void onAnimationEnd(Animator animator, Animator.AnimatorListener listener) {
        switch (kind) {
            case 1: {
                BrowserUtilsKt.requireParameterNotNull(animator, "<anonymous parameter 0>");
                BrowserUtilsKt.requireParameterNotNull(listener, "<anonymous parameter 1>");
                ((NullaryFunction) target).invoke();
                return;
            }
            default:
                BrowserUtilsKt.requireParameterNotNull(animator, "<anonymous parameter 0>");
                BrowserUtilsKt.requireParameterNotNull(listener, "<anonymous parameter 1>");
                ((Ref.BooleanRef) target).element = false;
                return;
        }
    }

    /**
     * Saves a switch state and updates its screen according to kind: 5 handles the custom font, 9
     * the custom language, 10 the auto-hiding header, and any other kind the thumbstick hide
     * position.
     */
    public void onSwitchChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 5: {
                BrowserUtilsKt.requireParameterNotNull(button, "buttonView");
                // The theme is applied before the setting is saved and applyFont(null) runs. When
                // the switch is off, resetFont runs after that.
                ViewThemer.INSTANCE.applyTheme((FontActivity) this.target, checked);
                SettingsStore.put("keyUseCustomFont", checked);
                FontActivity activity = (FontActivity) this.target;
                activity.applyFont(null);
                if (!checked) {
                    ((FontActivity) this.target).resetFont();
                }
                return;
            }
            case 9: {
                BrowserUtilsKt.requireParameterNotNull(button, "<anonymous parameter 0>");
                AppClient appClient = AppClient.INSTANCE;
                // The static flag is set before it is saved, and applyLanguage runs only when the
                // flag is now true, so switching off does not reapply a language here.
                AppClient.useCustomLanguage = checked;
                SettingsStore.put("keyUseCustomLanguage", checked);
                if (AppClient.useCustomLanguage) {
                    appClient.applyLanguage();
                }
                LanguageBinding binding = ((LanguageActivity) this.target).binding;
                if (binding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                View customLanguageLayout = (ScrollView) binding.customLanguageLayout;
                BrowserUtilsKt.requireNotNullExpression(customLanguageLayout, "binding.customLanguageLayout");
                int goneVisibility = 8;
                // 0 shows the custom language layout, and 8 (GONE) hides it without keeping its
                // space.
                customLanguageLayout.setVisibility(checked ? 0 : 8);
                LanguageBinding binding2 = ((LanguageActivity) this.target).binding;
                if (binding2 == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                View uploadCustomLanguage = binding2.uploadCustomLanguage;
                BrowserUtilsKt.requireNotNullExpression(uploadCustomLanguage, "binding.uploadCustomLanguage");
                // The upload control is visible only when both customLanguageEnabled and checked
                // are true; for example, checked true with customLanguageEnabled false hides it.
                uploadCustomLanguage.setVisibility((!((LanguageActivity) this.target).customLanguageEnabled ? false : checked) ? 0 : goneVisibility);
                return;
            }
            case 10: {
                BrowserUtilsKt.requireParameterNotNull(button, "<anonymous parameter 0>");
                SettingsStore.put("keyAutoHideHeader", checked);
                SettingsActivity activity = (SettingsActivity) this.target;
                SettingsActivity.Companion helper = SettingsActivity.Companion;
                // The extra marks which setting changed. setResult with RESULT_OK hands back the
                // same shared result intent, so the starting activity receives it when this one
                // finishes.
                activity.getResultIntent().putExtra("extChangedAutoHeader", true);
                SettingsActivity activity2 = (SettingsActivity) this.target;
                activity2.setResult(-1, activity2.getResultIntent());
                return;
            }
            default: {
                BrowserUtilsKt.requireParameterNotNull(button, "<anonymous parameter 0>");
                SettingsStore.put("keyShowThumbStickHidePosition", checked);
                ThumbstickSettingActivity activity = (ThumbstickSettingActivity) this.target;
                int position = ThumbstickSettingActivity.position;
                // As with kind 10, the flag extra goes into the activity's shared result intent,
                // which is then set as a RESULT_OK result.
                activity.getResultIntent().putExtra("extShowThumbStickHiddenPosition", true);
                ThumbstickSettingActivity activity2 = (ThumbstickSettingActivity) this.target;
                activity2.setResult(-1, activity2.getResultIntent());
                return;
            }
        }
    }
}
