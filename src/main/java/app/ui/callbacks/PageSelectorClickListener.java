/*
 * Click listener with three roles chosen by kind, with its holder, info and layout fields read as
 * different types for each role. Kinds 0 and 1 move a page-selector picker one depth back or
 * forward. Both call PageSelectorNavigator.navigateToDepth with the shared depth reference, the
 * selector data, the picker binding and the activity. Any other kind sets up the find bar from an
 * EditText, a TextView and an ImageView. If the fields do not have the types their kind expects,
 * the casts in onClick fail.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.model.PageSelectorAllInfo;

import kotlin.jvm.internal.Ref.IntRef;

import app.util.CollectionsKt;
import app.util.PageSelectorNavigator;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.databinding.LayoutSelectorPickerBinding;

public final class PageSelectorClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * IntRef depth for kinds 0 and 1; otherwise the find EditText.
     */
    public final Object holder;
    /**
     * PageSelectorAllInfo for kinds 0 and 1; otherwise the match-count TextView.
     */
    public final Object info;
    /**
     * LayoutSelectorPickerBinding for kinds 0 and 1; otherwise the close ImageView.
     */
    public final Object layout;
    public final MainActivity activity;

    public PageSelectorClickListener(
            Object holder,
            Object info,
            Object layout,
            MainActivity activity,
            int idx) {
        this.kind = idx;
        this.holder = holder;
        this.info = info;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                IntRef selectDepth = (IntRef) holder;
                PageSelectorAllInfo allSelectorInfo =
                        (PageSelectorAllInfo) info;
                LayoutSelectorPickerBinding attachedLayout =
                        (LayoutSelectorPickerBinding) layout;
                MainActivity activity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(selectDepth, "$selectDepth");
                BrowserUtilsKt.requireParameterNotNull(allSelectorInfo, "$allSelectorInfo");
                BrowserUtilsKt.requireParameterNotNull(attachedLayout, "$attachedLayout");
                BrowserUtilsKt.requireParameterNotNull(activity, "$this_funcSelectorHidden");
                // The depth is read from the shared IntRef. This listener passes the reference on
                // and does not write to it itself.
                int currentDepth = selectDepth.element;
                // At depth 0 the click is ignored. Example: depth 2 navigates to 1, while depth 0
                // stays at 0.
                if (currentDepth > 0) {
                    int newDepth = currentDepth - 1;
                    PageSelectorNavigator.navigateToDepth(
                            allSelectorInfo,
                            selectDepth,
                            attachedLayout,
                            activity,
                            newDepth);
                }
                break;
            case 1:
                IntRef selectDepthForward = (IntRef) holder;
                PageSelectorAllInfo allSelectorInfoForward =
                        (PageSelectorAllInfo) info;
                LayoutSelectorPickerBinding attachedLayoutForward =
                        (LayoutSelectorPickerBinding) layout;
                MainActivity activityForward = this.activity;
                BrowserUtilsKt.requireParameterNotNull(selectDepthForward, "$selectDepth");
                BrowserUtilsKt.requireParameterNotNull(allSelectorInfoForward, "$allSelectorInfo");
                BrowserUtilsKt.requireParameterNotNull(
                        attachedLayoutForward, "$attachedLayout");
                BrowserUtilsKt.requireParameterNotNull(
                        activityForward, "$this_funcSelectorHidden");
                // Forward always requests the current depth plus one, for example 2 to 3.
                int newDepthForward = selectDepthForward.element + 1;
                PageSelectorNavigator.navigateToDepth(
                        allSelectorInfoForward,
                        selectDepthForward,
                        attachedLayoutForward,
                        activityForward,
                        newDepthForward);
                break;
            default:
                EditText findInput = (EditText) holder;
                TextView findCount = (TextView) info;
                ImageView findClose = (ImageView) layout;
                MainActivity appActivity = this.activity;
                BrowserUtilsKt.requireParameterNotNull(appActivity, "$this_funcPageFind");
                // The click only triggers setup; the three views and the activity are passed on
                // unchanged.
                CollectionsKt.setupFindBar(findInput, findCount, findClose, appActivity);
                break;
        }
    }
}
