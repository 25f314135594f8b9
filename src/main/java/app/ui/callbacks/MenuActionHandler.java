/*
 * Callback whose behaviour is chosen by kind, with owner and target holding different types for
 * each kind. invoke handles these cases: sizing a menu bottom sheet (0), filling an action
 * snackbar (1), dialog text submissions (2 to 4, through onDialogSubmit), shortcut taps (5), a
 * confirmation that starts an Intent (6), and an equality test on its two arguments for any other
 * kind. Each kind expects particular argument and field types. A handler built with a kind that
 * does not match how it is called fails its casts with ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;
import com.sylevio.ufo_browser.ui.setting.LanguageActivity;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;
import com.sylevio.ufo_browser.view.snackbar.custom.ActionSnackbarView;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import Constants.LambdaBase;
import kotlin.jvm.internal.Ref;

import functional.invoke.BinaryFunction;

import app.util.CoroutineBuilders;
import app.util.SettingsStore;
import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;
import app.ui.dialog.MessageSheet;
import app.filechooser.AppClient;
import app.adapters.ShortcutAdapter;
import app.address.AddressBarUtils;

import actions.BackgroundTask;



import text.StringUtils;

import strings.Preconditions;


import wd.ScrollSetting;

import core.Unit;

public final class MenuActionHandler extends LambdaBase implements BinaryFunction {
    /**
     * Chooses the branch in both invoke and onDialogSubmit, and is fixed at construction.
     */
    public final int kind;
    /**
     * By kind: MainActivity for 0, 1, 5 and 6; the current host name String for 2;
     * LanguageActivity for 3; SettingsActivity for 4.
     */
    public final Object owner;
    /**
     * By kind: Ref.FloatRef scale factor for 0, WebPage for 1, HiddenSettingActivity for 2,
     * SettingItem2Line for 3 and 4, ShortcutAdapter for 5, and Intent for 6.
     */
    public final Object target;

    /**
     * Stores activity as owner and page as target. A call whose first argument is statically a
     * MainActivity binds to this constructor rather than the other one.
     */
    public MenuActionHandler(MainActivity activity, Object page, int idx) {
        super(2);
        this.kind = idx;
        this.owner = activity;
        this.target = page;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean isMatch = false;
        switch (kind) {
            case 0:
                View view = (View) p1;
                BottomSheetBehavior<?> sheetBehavior = (BottomSheetBehavior<?>) p2;
                BrowserUtilsKt.requireParameterNotNull(view, "$this$openExtFunction");
                BrowserUtilsKt.requireParameterNotNull(sheetBehavior, "it");
                // Example: a tab container 200 px high and a factor of 0.5 give a returned padding
                // of 100. The int cast truncates toward zero.
                int topPadding = (int)
                        (view.findViewById(R.id.main_menu_tab_container)
                                .getHeight()
                                * ((Ref.FloatRef) this.target).element);
                String heightInfo =
                        "BrowserHeight: " +
                                ((MainActivity) this.owner).getBinding().webContainer.getHeight() +
                                ", menuHeight : " + view.getHeight();
                UrlUtils.log(heightInfo, 0, 0, false, 7);
                // BottomSheetBehavior only uses the expanded offset when fitToContents is off, so
                // it is switched off before the offset is set.
                sheetBehavior.setFitToContents(false);
                // Example: web container 2000 px, menu view 800 px, factor 0.5, so the offset is
                // 2000 - 400 = 1600 and the expanded sheet's top sits 1600 px below the parent's
                // top.
                int desiredHeight = (int)
                        (((MainActivity) this.owner).getBinding().webContainer.getHeight()
                                - view.getHeight() * ((Ref.FloatRef) this.target).element);
                sheetBehavior.setExpandedOffset(desiredHeight);
                // A ratio near zero puts the half-expanded position almost at the bottom.
                // BottomSheetBehavior rejects ratios of 0 or 1 and beyond, so zero itself cannot
                // be passed.
                sheetBehavior.setHalfExpandedRatio(0.001f);
                String menuHeightInfo = "menu Height : " + view.getHeight();
                UrlUtils.log(menuHeightInfo, 0, 0, false, 7);
                String windowHeightInfo =
                        "window Height : " +
                                ((MainActivity) this.owner).getWindow().getDecorView().getHeight();
                UrlUtils.log(windowHeightInfo, 0, 0, false, 7);
                // Boxed to an Integer, because the caller receives an Object.
                return topPadding;
            case 1:
                ScrollSetting snackbar = (ScrollSetting) p1;
                View anchor = (View) p2;
                BrowserUtilsKt.requireParameterNotNull(snackbar, "$this$make");
                BrowserUtilsKt.requireParameterNotNull(anchor, "view");
                // Anchors the snackbar to the activity's snackbarAnchor view.
                snackbar.setAnchorView(((MainActivity) this.owner).snackbarAnchor);
                // Only an ActionSnackbarView gets the message and the button; any other view is
                // left as it is.
                if (anchor instanceof ActionSnackbarView) {
                    ActionSnackbarView snackView = (ActionSnackbarView) anchor;
                    AppClient client = AppClient.INSTANCE;
                    snackView.setMessage(client.getText(R.string.open_url_on_background, false));
                    // The button runs a BackgroundTask of kind 5 that holds the snackbar, the
                    // activity and the page.
                    snackView.setActionButton(
                            client.getText(R.string.btn_open, false),
                            (kotlin.jvm.functions.Function0) new BackgroundTask(
                                    snackbar,
                                    (MainActivity) this.owner,
                                    (WebPage) this.target,
                                    5));
                }
                return Unit.INSTANCE;
            case 2:
                DialogFragment dialog = (DialogFragment) p1;
                // Kinds 2, 3 and 4 share this path. onDialogSubmit switches on kind again to
                // choose host rename, custom text or URL handling.
                String text = (String) p2;
                this.onDialogSubmit(dialog, text);
                return Unit.INSTANCE;
            case 3:
                DialogFragment dialog2 = (DialogFragment) p1;
                String text2 = (String) p2;
                this.onDialogSubmit(dialog2, text2);
                return Unit.INSTANCE;
            case 4:
                DialogFragment dialog3 = (DialogFragment) p1;
                String text3 = (String) p2;
                this.onDialogSubmit(dialog3, text3);
                return Unit.INSTANCE;
            case 5:
                int position = ((Number) p1).intValue();
                Shortcut shortcut = (Shortcut) p2;
                BrowserUtilsKt.requireParameterNotNull(shortcut, "item");
                ShortcutAdapter adapter = (ShortcutAdapter) this.target;
                // In editing mode a tap toggles the shortcut's membership in checkedItems instead
                // of opening it, so a second tap on the same item removes it again.
                if (adapter.isEditing) {
                    if (adapter.checkedItems.contains(shortcut)) {
                        adapter.checkedItems.remove(shortcut);
                    } else {
                        adapter.checkedItems.add(shortcut);
                    }
                    // Redraws only the tapped row, so its checked state updates.
                    adapter.notifyItemRangeChanged(position, 1, null);
                } else {
                    AddressBarUtils.openShortcut(
                            (MainActivity) this.owner, shortcut, position);
                }
                return Unit.INSTANCE;
            case 6:
                int result = ((Number) p1).intValue();
                MessageSheet sheet = (MessageSheet) p2;
                BrowserUtilsKt.requireParameterNotNull(sheet, "<anonymous parameter 1>");
                // Only a result of 1 starts the stored Intent; any other value does nothing.
                if (result == 1) {
                    ((MainActivity) this.owner)
                            .startActivity((Intent) this.target);
                }
                return Unit.INSTANCE;
            default:
                // Handles kinds 7 and above. p1 is compared with target and p2 with owner, in that
                // crossed order, and Boolean true is returned only when both match.
                Object ownerClass = p1;
                Object targetClass = p2;
                if (BrowserUtilsKt.areEqual(ownerClass, this.target)) {
                    if (BrowserUtilsKt.areEqual(
                            targetClass, this.owner)) {
                        isMatch = true;
                    }
                }
                return isMatch;
        }
    }

    /**
     * Shared body for the dialog kinds. The dialog is dismissed before the change is applied,
     * except for an invalid URL, where it stays open.
     */
    public void onDialogSubmit(DialogFragment dialog, String inputText) {
        switch (this.kind) {
            case 2:
                BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                BrowserUtilsKt.requireParameterNotNull(inputText, "newName");
                // Kind 2: owner holds the current host name, which is passed together with the new
                // name to the HiddenSettingActivity.
                dialog.dismiss();
                ((HiddenSettingActivity) this.target).renameHost((String) this.owner, inputText);
                break;
            case 3:
                BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                BrowserUtilsKt.requireParameterNotNull(inputText, "nick");
                dialog.dismiss();
                // Kind 3: the item's description resource id keys the custom text stored through
                // AppClient. The resource entry name of that id keys the LanguageActivity's
                // titleOverrides map.
                int resIdValue = ((SettingItem2Line) this.target).getDescriptionOriginId();
                AppClient client = AppClient.INSTANCE;
                String resName =
                        client.getContext()
                                .getResources()
                                .getResourceEntryName(resIdValue);
                BrowserUtilsKt.requireNotNullExpression(
                        resName, "client.resources.getResourceEntryName(resId)");
                UrlUtils.log(
                        "["
                                + resIdValue
                                + "] :: "
                                + resName
                                + " ==> "
                                + inputText,
                        0,
                        0,
                        false,
                        7);
                AppClient.INSTANCE.setCustomText(resIdValue, inputText);
                // Looked up again from the same id, so codeKey equals resName.
                String codeKey =
                        client.getContext()
                                .getResources()
                                .getResourceEntryName(resIdValue);
                BrowserUtilsKt.requireNotNullExpression(
                        codeKey, "client.resources.getResourceEntryName(resId)");
                ((LanguageActivity) this.owner)
                        .getTitleOverrides().put(codeKey, inputText);
                ((SettingItem2Line) this.target).setDescription(inputText);
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(dialog, "dialog");
                BrowserUtilsKt.requireParameterNotNull(inputText, "newName");
                // Kind 4, and any kind that reaches default: the text must pass
                // UrlUtils.isValidUrl before anything is dismissed or saved.
                if (UrlUtils.isValidUrl(inputText)) {
                    dialog.dismiss();
                    if (!StringUtils.startsWith(inputText, "http://", false, 2)
                            && !StringUtils.startsWith(inputText, "https://", false, 2)) {
                        inputText = Preconditions.concatStrings("http://", inputText);
                    }
                    SettingsStore.saveUrl(inputText);
                    ((SettingItem2Line) this.target).setDescription(inputText);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. The message text is read through the
                    // setting item's context.
                    Toast.makeText(
                                    (SettingsActivity) this.owner,
                                    ((SettingItem2Line) this.target)
                                            .getContext()
                                            .getString(R.string.not_valid_url),
                                    0)
                            .show();
                }
                break;
        }
    }

    /**
     * The parameter order here is target first, then owner, which is the reverse of the other
     * constructor.
     */
    public MenuActionHandler(Object target, Object owner, int idx) {
        super(2);
        this.kind = idx;
        this.target = target;
        this.owner = owner;
    }
}
