/*
 * Click listener for the hidden-rule editor whose type picks one of eight actions on
 * HiddenRuleEditActivity. Types 0 to 4 work through the activity's binding: they slide the footer
 * down by its own height, move the pager back or forward one page, toggle the child selector
 * panel, or swap the texts of the two inputs. Types 5 and 6 open a popup menu anchored on the
 * clicked view, filled with host options or two fixed entries, with a SnackbarCloseAction set as
 * its adapter. Any other type shows a dialog holding a web view that loads a page named by a
 * string resource.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import app.browser.ui.UrlUtils;
import dialog.DialogBuilder;
import dialog.DialogParams;
import app.filechooser.AppClient;
import app.script.TrackedWebView;
import app.ui.helpers.BrowserUtilsKt;
import actions.DismissClickListener;
import bindings.HiddenRuleBinding;
import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;
import menu.MenuBuilder;
import app.dialog.MainBinding;

import java.util.Iterator;
import java.util.List;

public final class RuleEditClickListener implements View.OnClickListener {
    public final HiddenRuleEditActivity activity;
    public final int type;

    public RuleEditClickListener(HiddenRuleEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                HiddenRuleBinding binding = activity.binding;
                // Every binding-based case throws when binding is still unset, so these listeners
                // must fire only after the activity has assigned it.
                if (binding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ViewPropertyAnimator animator = binding.footer.animate();
                // binding is read again instead of being reused, and the same unset check applies.
                HiddenRuleBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // Moving the footer down by its own height puts it fully below its resting
                // position; withLayer uses a hardware layer during the animation, and the duration
                // comes from the activity.
                animator.translationY(currentBinding.footer.getHeight()).setInterpolator(new DecelerateInterpolator()).setDuration(activity.getAnimDuration()).withLayer().start();
                return;
            }
            case 1: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                HiddenRuleBinding binding = activity.binding;
                if (binding != null) {
                    // On the first page this passes -1 as it is; no bound is checked here.
                    activity.selectPage(binding.pager.getCurrentItem() - 1);
                } else {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                HiddenRuleBinding binding = activity.binding;
                if (binding != null) {
                    // Likewise, this passes current plus one with no cap at the last page here.
                    activity.selectPage(binding.pager.getCurrentItem() + 1);
                } else {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                return;
            }
            case 3: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                HiddenRuleBinding binding = activity.binding;
                if (binding != null) {
                    View selectorLayout = binding.childSelectorLayout;
                    BrowserUtilsKt.requireNotNullExpression(selectorLayout, "binding.childSelectorLayout");
                    boolean visible;
                    // 0 is View.VISIBLE; visible ^ true inverts it, so a visible panel is hidden,
                    // and an invisible or gone panel is shown.
                    if (selectorLayout.getVisibility() == 0) {
                        visible = true;
                    } else {
                        visible = false;
                    }

                    activity.setChildSelectorVisible(visible ^ true);
                } else {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                return;
            }
            case 4: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                HiddenRuleBinding binding = activity.binding;
                if (binding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // Both texts are read before either is written; writing first would copy one value
                // into both fields. Example: primary "a" and secondary "b" become primary "b" and
                // secondary "a".
                String primaryText = binding.primaryInput.getText().toString();
                HiddenRuleBinding secondBinding = activity.binding;
                if (secondBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                String secondaryText = secondBinding.secondaryInput.getText().toString();
                HiddenRuleBinding thirdBinding = activity.binding;
                if (thirdBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                thirdBinding.primaryInput.setText(secondaryText);
                HiddenRuleBinding fourthBinding = activity.binding;
                if (fourthBinding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                fourthBinding.secondaryInput.setText(primaryText);
                return;
            }
            case 5: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                MainBinding popup = new MainBinding(activity, view, 3);
                Hidden hidden = activity.editingHidden;
                // Options are built from the host of the rule being edited, or from the activity's
                // default host when editingHidden is null.
                Iterator iterator = ((List) UrlUtils.optionsFor(hidden != null ? hidden.getHost() : activity.getDefaultHost())).iterator();

                while (iterator.hasNext()) {
                    // Each suggestion becomes one menu item, in the order the iterator returns
                    // them.
                    String suggestion = (String) iterator.next();
                    ((MenuBuilder) popup.binding).add(suggestion);
                }

                // Host options get adapter type 1; the two fixed entries in the next case get type
                // 0.
                popup.adapter = new SnackbarCloseAction(activity, 1);
                popup.show();
                return;
            }
            case 6: {
                HiddenRuleEditActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                MainBinding popup = new MainBinding(activity, view, 3);
                MenuBuilder menu = (MenuBuilder) popup.binding;
                AppClient client = AppClient.INSTANCE;
                // Both entries use group, id and order 0, so they keep insertion order; their
                // labels come from string resources through AppClient.
                menu.addInternal(0, 0, 0, client.getText(2131820692, false));
                ((MenuBuilder) popup.binding).addInternal(0, 0, 0, client.getText(2131820691, false));
                popup.adapter = new SnackbarCloseAction(activity, 0);
                popup.show();
                return;
            }
            default: {
                Activity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                String url = activity.getString(2131820770);
                BrowserUtilsKt.requireNotNullExpression(url, "getString(R.string.mozilla_attribute_selectors)");
                // The page address comes from a string resource; BrowserHelper is set as the web
                // view's client.
                WebView webView = new TrackedWebView(activity, null, 0, 0L, 0L, 30);
                webView.loadUrl(url);
                webView.setWebViewClient(new BrowserHelper());
                // The dialog uses the web view as its content view.
                DialogBuilder builder = new DialogBuilder(activity);
                ((DialogParams) builder.params).view = webView;
                String buttonText = AppClient.INSTANCE.getText(2131820595, false);
                DismissClickListener listener = DismissClickListener.DISMISS_4;
                DialogParams params = (DialogParams) builder.params;
                // The dialog's one button (its negative button) closes it through the shared
                // DismissClickListener.
                params.firstButtonText = buttonText;
                params.firstButtonListener = listener;
                builder.show();
                return;
            }
        }

    }
}
