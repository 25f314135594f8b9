/*
 * Listens to a material BottomSheetBehavior shown with a given target state, using the library's
 * state codes: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. While the sheet slides,
 * it fades the activity's touch-block overlay and forwards the slide to sheetCallback. When the
 * sheet hides, it unregisters itself, empties the sheet container and resets the activity's sheet
 * bookkeeping. settings is a shared mutable flag read on every slide, so a change made elsewhere
 * takes effect on the next event.
 */
package actions;

import android.view.View;

import app.ui.helpers.BrowserUtilsKt;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.util.LockableBottomSheetBehavior;
import kotlin.jvm.internal.Ref;
import functional.invoke.NullaryFunction;
import functional.invoke.TernaryFunction;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Target state the sheet was opened with; it decides how slides and collapses are handled.
     */
    public final int state;
    public final BottomSheetBehavior sheetBehavior;
    public final NullaryFunction visibilityCondition;
    public final MainActivity activity;
    public final TernaryFunction sheetCallback;
    public final Ref.BooleanRef settings;
    /**
     * When true, the overlay fade also follows the sheet for non-expanded targets, and collapsing
     * puts the overlay back to full opacity.
     */
    public final boolean hideOnCollapse;

    public BottomSheetCallback(int state, BottomSheetBehavior sheetBehavior, NullaryFunction visibilityCondition, MainActivity activity, TernaryFunction sheetCallback, Ref.BooleanRef settings, boolean hideOnCollapse) {
        this.state = state;
        this.sheetBehavior = sheetBehavior;
        this.visibilityCondition = visibilityCondition;
        this.activity = activity;
        this.sheetCallback = sheetCallback;
        this.settings = settings;
        this.hideOnCollapse = hideOnCollapse;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        TernaryFunction callback = this.sheetCallback;
        BottomSheetBehavior behavior = this.sheetBehavior;
        // sheetCallback receives the current state and the raw offset before any overlay change is
        // made.
        callback.invoke(behavior, behavior.getState(), slideOffset);
        int currentState = this.sheetBehavior.getState();
        // For an expanded target the overlay alpha simply equals the offset, which runs from 0 at
        // collapsed to 1 at expanded.
        if (state == 3) {
            if (this.settings.element || hideOnCollapse) {
                activity.getTouchBlockLayoutBinding().root.setAlpha(slideOffset);
            }
        } else if (this.settings.element) {
            // A negative offset while settling means the sheet is moving below its collapsed
            // height toward hidden. Adding 1 maps the range -1..0 onto alpha 0..1; for example,
            // -0.25 gives 0.75.
            if (currentState == 2 && slideOffset < 0.0F) {
                activity.getTouchBlockLayoutBinding().root.setAlpha(slideOffset + 1.0F);
            }
        } else if (hideOnCollapse) {
            if (currentState == 2 && slideOffset < 0.0F) {
                activity.getTouchBlockLayoutBinding().root.setAlpha(slideOffset + 1.0F);
            } else if (currentState == 4) {
                activity.getTouchBlockLayoutBinding().root.setAlpha(1.0F);
            }
        }
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // A sheet opened expanded is never left collapsed; it is sent straight to hidden. The
        // early return skips the final sheetCallback notice for this event, because the hidden
        // state arrives as its own event.
        if (newState == 4 && state == 3) {
            this.sheetBehavior.setState(5);
            return;
        }
        // While the user drags, a true visibilityCondition forces the sheet back to expanded.
        if (newState == 1 && (Boolean) this.visibilityCondition.invoke()) {
            this.sheetBehavior.setState(3);
        } else if (newState == 5) {
            BottomSheetBehavior lockable;
            BottomSheetBehavior behavior = lockable = this.sheetBehavior;
            ((LockableBottomSheetBehavior) lockable).setTouchEnabled(true);
            activity.activeSheetCallback = null;
            // Removing this callback while handling its own event stops later hides from running
            // this teardown twice.
            behavior.removeBottomSheetCallback(this);
            activity.getBottomSheetLayoutBinding().container.removeAllViews();
            BottomSheetType[] types = new BottomSheetType[2];
            BottomSheetType type = types[0] = BottomSheetType.BOTTOM_SHEET_NONE;
            types[1] = BottomSheetType.BOTTOM_SHEET_EXT;
            // Full overlay reset happens only for the NONE and EXT sheet types. Other types keep
            // their overlay and only have the pending action dropped.
            if (CollectionsKt.listOf(types).contains(activity.bottomSheetType)) {
                MainActivity mainActivity = activity;
                // onBottomSheetClosed runs only when no follow-up action is queued. The queued
                // action is cleared either way.
                if (mainActivity.pendingSheetAction == null) {
                    mainActivity.onBottomSheetClosed(true);
                }
                MainActivity current = activity;
                current.pendingSheetAction = null;
                current.getTouchBlockLayoutBinding().root.setBackground(null);
                View touchBlock = activity.getTouchBlockLayoutBinding().root;
                BrowserUtilsKt.requireNotNullExpression(touchBlock, "touchBlockLayoutBinding.root");
                // 8 is View.GONE. With the background removed and the color set to 0
                // (transparent), the overlay no longer covers or tints the page.
                touchBlock.setVisibility(8);
                activity.getTouchBlockLayoutBinding().root.setBackgroundColor(0);
                activity.bottomSheetType = type;
            } else {
                activity.pendingSheetAction = null;
            }
        }
        // The half-expanded ratio is sent in place of a slide offset, because state changes carry
        // no offset of their own.
        float offset = this.sheetBehavior.getHalfExpandedRatio();
        this.sheetCallback.invoke(this.sheetBehavior, newState, offset);
    }
}
