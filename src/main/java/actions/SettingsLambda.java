/*
 * Two-argument callback whose action on the main activity is chosen by kind. Kinds 0 to 11 each
 * handle one case: snackbar setup, auto-scroll speed, ending a scale animation, opening a shared
 * file, setting toggles or zoom. Any other kind makes the scale layout visible when an animation
 * ends. invoke casts its two arguments to the types the chosen case expects, so a caller passing
 * other types gets a ClassCastException. Zoom cases share the rule scale = (progress + 50) / 100
 * and save the result under keyWebPageScale.
 */
package actions;

import android.animation.Animator;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.util.BrowserUtils;
import app.util.DeviceUtils;
import app.util.SettingsStore;
import app.util.SettingsUtils;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import app.browser.page.PageActions;
import app.filechooser.AppClient;
import app.snackbar.SnackbarView;
import app.coroutines2.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import wd.ScrollSetting;


public final class SettingsLambda extends Lambda implements Function2 {


    public final int kind;
    public final MainActivity activity;

    public SettingsLambda(MainActivity activity, int i) {
        // Arity 2 matches Function2, whose invoke takes the two arguments cast below.
        super(2);
        kind = i;
        this.activity = activity;
    }

    public void adjustZoom(int value) {
        // Kind 10 sets the zoom straight from a slider position; any other kind, including 11,
        // treats value as a step state and goes through adjustZoomLevel.
        if (kind != 10) {
            adjustZoomLevel(value);
            return;
        }
        // Position 30 gives (30 + 50) / 100 = 0.8; the same scale is applied to the page and
        // stored so it is kept.
        float scale = ((float) (value + 50)) / 100.0f;
        BrowserUtilsKt.setPageScale(activity, scale);
        SettingsStore.putFloat("keyWebPageScale", scale);
    }

    @Override
    public Object invoke(Object p, Object p2) {
        boolean isChecked;

        switch (kind) {
            case 0:
                ScrollSetting showMenu = (ScrollSetting) p;
                View view = (View) p2;
                BrowserUtilsKt.requireParameterNotNull(showMenu, "$this$make");
                BrowserUtilsKt.requireParameterNotNull(view, "view");
                // Case 0 links the menu being built to the activity's nested scroll helper and
                // sets a title only when the view is a SnackbarView.
                showMenu.scrollHelper = activity.nestedScrollHelper;
                if (view instanceof SnackbarView) {
                    ((SnackbarView) view).setTitle(
                        AppClient.textResources.getString(2131820634, false));
                }
                return Unit.INSTANCE;
            case 1:
                int repeat = ((Number) p).intValue();
                boolean anchor = ((Boolean) p2).booleanValue();
                // The speed is applied and stored only when the flag is true; with no current page
                // the speed is still saved.
                if (anchor) {
                    WebPage page = activity.currentPage;
                    if (page != null) {
                        BrowserUtils.startAutoScroll(page, repeat);
                    }
                    SettingsStore.putInt("keyAutoScrollSpeed", repeat);
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 go to endAnimation, which detaches the listener and clears the
                // activity's scaleAnimator.
                endAnimation((Animator) p, (Animator.AnimatorListener) p2);
                return Unit.INSTANCE;
            case 3:
                endAnimation((Animator) p, (Animator.AnimatorListener) p2);
                return Unit.INSTANCE;
            case 4:
                String fileName = (String) p;
                String mimeType = (String) p2;
                BrowserUtilsKt.requireParameterNotNull(fileName, "fileName");
                BrowserUtilsKt.requireParameterNotNull(mimeType, "mimeType");
                activity.getBinding().contentView.reset(-1);

                // The MIME type sits in a Ref so that the SwitchLambda built below reads the value
                // left after any GIF correction.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                holder.element = mimeType;
                // GIF files may be reported as plain text
                if (BrowserUtilsKt.areEqual(mimeType, "text/plain") && StringsKt.endsWith(fileName, ".gif", false)) {
                    // For example, "a.gif" reported as "text/plain" becomes "image/gif"; the
                    // suffix match is case-sensitive because ignoreCase is false.
                    holder.element = "image/gif";
                }
                // The display settings screen is launched only when the content view is not in
                // flush drag mode and the device is not in tablet mode; otherwise nothing further
                // happens after the reset.
                if (!activity.getBinding().contentView.getFlushDragMode() && !DeviceUtils.isTabletMode(activity)) {
                    activity.settingsLauncher.launch(ThumbstickDisplaySettingActivity.Companion.createIntent(activity,
                        new SwitchLambda(fileName, holder, 4)), null);
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 8 take the checked state from the second argument; the button itself
                // is only null-checked.
                isChecked = ((Boolean) p2).booleanValue();
                BrowserUtilsKt.requireParameterNotNull((CompoundButton) p, "buttonView");
                CommonUtils.applyHeaderVisibility(activity, isChecked, true);
                activity.refreshSettings();
                return Unit.INSTANCE;
            case 6:
                isChecked = ((Boolean) p2).booleanValue();
                BrowserUtilsKt.requireParameterNotNull((CompoundButton) p, "buttonView");
                BrowserUtilsKt.setupScaleLayout(activity, isChecked);
                activity.refreshSettings();
                return Unit.INSTANCE;
            case 7:
                isChecked = ((Boolean) p2).booleanValue();
                BrowserUtilsKt.requireParameterNotNull((CompoundButton) p, "buttonView");
                WebPage webPage2 = activity.currentPage;
                if (webPage2 != null) {
                    webPage2.setKeepPlay(isChecked);
                }
                // A keep-play change takes effect by reloading the page through handlePageAction,
                // and settings are not refreshed here.
                activity.handlePageAction(page -> { page.reload(); return kotlin.Unit.INSTANCE; });
                return Unit.INSTANCE;
            case 8:
                isChecked = ((Boolean) p2).booleanValue();
                BrowserUtilsKt.requireParameterNotNull((CompoundButton) p, "buttonView");
                WebPage webPage3 = activity.currentPage;
                if (webPage3 != null) {
                    webPage3.setPassAllBlock(isChecked);
                }
                // The sync and the settings refresh run even when no page is open.
                SettingsUtils.syncPassAllBlock(activity);
                activity.refreshSettings();
                return Unit.INSTANCE;
            case 9:
                // With kind 9, onSettingToggled falls to its default branch, which sets popup
                // blocking on the current page.
                onSettingToggled((CompoundButton) p, (Boolean) p2);
                return Unit.INSTANCE;
            case 10:
                int index = ((Number) p).intValue();
                ((Boolean) p2).booleanValue();
                adjustZoom(index);
                return Unit.INSTANCE;
            case 11:
                int index1 = ((Number) p).intValue();
                ((Number) p2).intValue();
                adjustZoom(index1);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 11 lands here, and endAnimation's default branch then
                // shows the scale layout.
                endAnimation((Animator) p, (Animator.AnimatorListener) p2);
                return Unit.INSTANCE;
        }
    }

    // State 1 zooms out or scrolls down, state 2 zooms in or scrolls up,
    // depending on whether the scale layout is shown
    private void adjustZoomLevel(int state) {
        // Nothing happens unless the activity allows zoom; states other than 1 and 2 are ignored.
        if (activity.isZoomAllowed()) {
            if (state == 1) {
                View scaleLayout = activity.getBinding().scaleLayout;
                BrowserUtilsKt.requireNotNullExpression(scaleLayout, "binding.scaleLayout");
                // Visibility 0 is View.VISIBLE; a visible scale layout means the step zooms, and a
                // hidden one means the step scrolls.
                if ((scaleLayout.getVisibility() == 0 ? 1 : 0) != 0) {
                    int progress = activity.getBinding().scaleLayout.getProgress() - 1;
                    // Progress stops at 0, which is scale 0.5. From progress 0 the step computes
                    // -1 and returns without a change.
                    if (progress >= 0) {
                        activity.getBinding().scaleLayout.setProgress(progress);
                        float scale = ((float) (progress + 50)) / 100.0f;
                        BrowserUtilsKt.setPageScale(activity, scale);
                        SettingsStore.putFloat("keyWebPageScale", scale);
                        return;
                    }
                    return;
                }
                WebView webPage = activity.currentPage;
                if (webPage != null) {
                    // With the scale layout hidden, the page scrolls down one pixel per step.
                    webPage.scrollBy(0, 1);
                }
            } else if (state == 2) {
                View scaleLayout = activity.getBinding().scaleLayout;
                BrowserUtilsKt.requireNotNullExpression(scaleLayout, "binding.scaleLayout");
                if ((scaleLayout.getVisibility() == 0 ? 1 : 0) != 0) {
                    int progress2 = activity.getBinding().scaleLayout.getProgress() + 1;
                    // Progress is capped at 39, which is scale 0.89. From 39 the step gives 40,
                    // and 40 + 50 = 90 fails the check, so nothing changes.
                    if (progress2 + 50 < 90) {
                        activity.getBinding().scaleLayout.setProgress(progress2);
                        float scale2 = ((float) (progress2 + 50)) / 100.0f;
                        BrowserUtilsKt.setPageScale(activity, scale2);
                        SettingsStore.putFloat("keyWebPageScale", scale2);
                        return;
                    }
                    return;
                }
                WebView webPage2 = activity.currentPage;
                if (webPage2 != null) {
                    // With the scale layout hidden, the page scrolls up one pixel per step.
                    webPage2.scrollBy(0, -1);
                }
            }
        }
    }

    /**
     * For kinds 2 and 3, the finished animator drops this listener and the activity's
     * scaleAnimator is cleared. Any other kind reaching here makes the scale layout visible and
     * leaves the listener attached.
     */
    public void endAnimation(Animator animator, Animator.AnimatorListener listener) {
        switch (kind) {
            case 2:
                BrowserUtilsKt.requireParameterNotNull(animator, "animator");
                BrowserUtilsKt.requireParameterNotNull(listener, "listener");
                animator.removeListener(listener);
                activity.scaleAnimator = null;
                break;
            case 3:
                BrowserUtilsKt.requireParameterNotNull(animator, "animator");
                BrowserUtilsKt.requireParameterNotNull(listener, "listener");
                animator.removeListener(listener);
                activity.scaleAnimator = null;
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(animator, "animator");
                BrowserUtilsKt.requireParameterNotNull(listener, "listener");
                View scaleLayout = activity.getBinding().scaleLayout;
                BrowserUtilsKt.requireNotNullExpression(scaleLayout, "binding.scaleLayout");
                scaleLayout.setVisibility(0);
                return;
        }
    }

    /**
     * Handles a switch change by kind: 5 sets header visibility, 6 sets up the scale layout, and 7
     * sets keep-play and reloads. 8 sets pass-all-block and syncs it, and any other kind sets
     * popup blocking on the current page.
     */
    public void onSettingToggled(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 5:
                BrowserUtilsKt.requireParameterNotNull(buttonView, "buttonView");
                CommonUtils.applyHeaderVisibility(activity, isChecked, true);
                activity.refreshSettings();
                return;
            case 6:
                BrowserUtilsKt.requireParameterNotNull(buttonView, "buttonView");
                BrowserUtilsKt.setupScaleLayout(activity, isChecked);
                activity.refreshSettings();
                return;
            case 7:
                BrowserUtilsKt.requireParameterNotNull(buttonView, "buttonView");
                WebPage webPage2 = activity.currentPage;
                if (webPage2 != null) {
                    webPage2.setKeepPlay(isChecked);
                }
                activity.handlePageAction(page -> { page.reload(); return kotlin.Unit.INSTANCE; });
                return;
            case 8:
                BrowserUtilsKt.requireParameterNotNull(buttonView, "buttonView");
                WebPage webPage3 = activity.currentPage;
                if (webPage3 != null) {
                    webPage3.setPassAllBlock(isChecked);
                }
                SettingsUtils.syncPassAllBlock(activity);
                activity.refreshSettings();
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(buttonView, "buttonView");
                WebPage webPage = activity.currentPage;
                if (webPage != null) {
                    webPage.setBlockPopups(isChecked);
                }
                activity.refreshSettings();
                return;
        }
    }
}
