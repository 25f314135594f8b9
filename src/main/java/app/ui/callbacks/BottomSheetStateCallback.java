/*
 * Reacts to a numeric state reported for a bottom sheet. State 1 only raises the shared
 * sheetHolder flag. State 2 closes the input UI: it hides the keyboard and the touch-block
 * overlay, turns off web touch and marks that no sheet is open. It then submits a non-blank URL
 * stored as a tag on the head layout, or opens the home page when no page is showing, and finally
 * rebuilds the shortcut grid. Any other state does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;

import kotlin.jvm.internal.Ref;
import Constants.LambdaBase;

import functional.invoke.UnaryFunction;

import actions.BottomSheetType;
import actions.UrlActionHandler;

import app.address.AddressBarUtils;
import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

import text.StringUtils;

import strings.Preconditions;

import core.Unit;

public final class BottomSheetStateCallback extends LambdaBase
        implements UnaryFunction {
    /**
     * Flag shared with the code that created this callback. It is only ever set to true here,
     * never reset.
     */
    public final Ref.BooleanRef sheetHolder;
    public final MainActivity activity;
    /**
     * Passed on to UrlActionHandler when a stored URL is submitted.
     */
    public final boolean touchBlock;

    @Override
    public Object invoke(Object p1) {
        int newState = ((Number) p1).intValue();
        String sheetStateInfo =
                Preconditions.concatInt("StateChagned : expandBottomSheetWithTouchBlock - ", newState);
        UrlUtils.log(sheetStateInfo, 0, 0, false, 7);
        if (newState != 1) {
            if (newState == 2) {
                MainActivity activity = this.activity;
                // Raises the shortcut list above its sibling views in the parent's drawing order.
                activity.getShortcutListPanelBinding()
                        .shortcutList
                        .bringToFront();
                BrowserUtilsKt.hideKeyboardFromCurrentFocus(this.activity, this.activity.getCurrentFocus());
                MainActivity mainActivity = this.activity;
                BrowserUtilsKt.hideKeyboardAndResetFocus(
                        mainActivity,
                        mainActivity.getShortcutListPanelBinding().searchInput);
                this.activity.getShortcutListPanelBinding().searchInput.clearFocus();
                View touchRoot = this.activity.getTouchBlockLayoutBinding().root;
                BrowserUtilsKt.requireNotNullExpression(
                        touchRoot, "touchBlockLayoutBinding.root");
                // 8 is View.GONE, so the overlay stops taking layout space and touches.
                touchRoot.setVisibility(8);
                this.activity.setWebTouchEnabled(false);
                this.activity.bottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE;
                // The URL text waiting to be opened is carried as a view tag under R.id.inputUrl.
                // A tag that is not a String counts as none.
                Object tabTag =
                        this.activity.getHeadLayoutBinding().root.getTag(R.id.inputUrl);
                String selectedUrl = tabTag instanceof String ? (String) tabTag : null;
                // solveInput stays true when the tag is missing, not a String, or blank; false
                // means there is a URL to submit. Example: a tag of "   " leaves it true, so only
                // the home-page fallback can run.
                boolean solveInput = true;
                if (selectedUrl != null
                        && !StringUtils.isBlank(selectedUrl)) {
                    solveInput = false;
                }
                if (!solveInput) {
                    MainActivity activity2 = this.activity;
                    UrlActionHandler actionHandler =
                            new UrlActionHandler(
                                    this.activity, this.touchBlock, 1);
                    AddressBarUtils.addressInputProcess(
                            activity2, selectedUrl, actionHandler);
                } else if (this.activity.currentPage == null) {
                    this.activity.openHomePage();
                }
                View searchLayout =
                        this.activity.getShortcutListPanelBinding().searchLayout;
                BrowserUtilsKt.requireNotNullExpression(
                        searchLayout, "shortcutListPanelBinding.searchLayout");
                searchLayout.setVisibility(8);
                RecyclerView shortcutRecycler =
                        this.activity.getShortcutListPanelBinding()
                                .shortcutList;
                MainActivity activity3 = this.activity;
                // The layout manager and adapter are set again on every state-2 call, giving a
                // 5-column grid backed by the activity's shortcut adapter.
                shortcutRecycler.setLayoutManager(new GridLayoutManager(activity3, 5));
                shortcutRecycler.setAdapter(activity3.getShortcutAdapter());
                // Clearing first stops repeated state-2 events from stacking scroll listeners. A
                // kind-0 listener hides the keyboard when the user starts dragging the list.
                shortcutRecycler.clearOnScrollListeners();
                ShortcutScrollListener scrollListener =
                        new ShortcutScrollListener(this.activity, 0);
                shortcutRecycler.addOnScrollListener(scrollListener);
            }
        } else {
            Ref.BooleanRef boolRef = this.sheetHolder;
            // Once true, the flag stays true, so repeated state-1 events change nothing.
            if (!boolRef.element) {
                boolRef.element = true;
            }
        }
        // Returned to meet the function contract; it carries no data.
        return Unit.INSTANCE;
    }

    public BottomSheetStateCallback(
            Ref.BooleanRef boolRef,
            MainActivity mainActivity,
            boolean touchBlocking) {
        super(1);
        this.sheetHolder = boolRef;
        this.activity = mainActivity;
        this.touchBlock = touchBlocking;
    }
}
