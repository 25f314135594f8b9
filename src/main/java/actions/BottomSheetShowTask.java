/*
 * Opens a bottom sheet when invoked. It registers a fresh BottomSheetCallback, sets up the
 * behavior (no expanded offset, hideable, all state saved), then lets showCallback fill in the
 * sheet. For a collapsed target (4), the content starts fully transparent and a one-shot pre-draw
 * listener hands it to SheetRevealTask, so the reveal runs after layout. Any other target state is
 * simply applied again after showCallback has run.
 */
package actions;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import core.Unit;
import kotlin.jvm.internal.Ref;
import functional.LambdaBase;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import functional.invoke.TernaryFunction;
import functional.invoke.UnaryFunction;
import reveal.SheetRevealTask;

public final class BottomSheetShowTask extends LambdaBase implements NullaryFunction {
    public final BottomSheetBehavior sheetBehavior;
    public final int targetState;
    public final UnaryFunction showCallback;
    public final View contentView;
    public final NullaryFunction dismissCondition;
    public final MainActivity activity;
    public final TernaryFunction sheetCallback;
    public final Ref.BooleanRef settings;
    public final boolean animate;
    public final BinaryFunction onReady;

    public BottomSheetShowTask(BottomSheetBehavior sheetBehavior, int targetState, UnaryFunction showCallback, View contentView, NullaryFunction dismissCondition, MainActivity activity, TernaryFunction sheetCallback, Ref.BooleanRef settings, boolean animate, BinaryFunction onReady) {
        super(0);
        this.sheetBehavior = sheetBehavior;
        this.targetState = targetState;
        this.showCallback = showCallback;
        this.contentView = contentView;
        this.dismissCondition = dismissCondition;
        this.activity = activity;
        this.sheetCallback = sheetCallback;
        this.settings = settings;
        this.animate = animate;
        this.onReady = onReady;
    }

    @Override
    public Object invoke() {
        BottomSheetBehavior sheetBehavior = this.sheetBehavior;
        // animate is handed on as the callback's hideOnCollapse flag, which governs how the
        // overlay fades for non-expanded targets.
        BottomSheetCallback bottomSheetCallback = new BottomSheetCallback(this.targetState, sheetBehavior, this.dismissCondition, this.activity, this.sheetCallback, this.settings, this.animate);
        // addBottomSheetCallback skips a callback that is already registered.
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        this.sheetBehavior.setState(this.targetState);
        this.sheetBehavior.setExpandedOffset(0);
        this.sheetBehavior.setHideable(true);
        // -1 sets every save flag bit, so all of the behavior's saved-state fields are kept across
        // state saves.
        this.sheetBehavior.setSaveFlags(-1);
        // showCallback runs after the behavior is configured and before the final state decision,
        // so it may still adjust the behavior.
        this.showCallback.invoke(this.sheetBehavior);
        int state = this.targetState;
        if (state == 4) {
            // Alpha 0 keeps the content from flashing at its final place before the reveal
            // animation starts.
            this.contentView.setAlpha(0.0F);
            View contentView = this.contentView;
            BottomSheetBehavior behavior = this.sheetBehavior;
            BinaryFunction onReady = this.onReady;
            int targetState = this.targetState;
            // OneShotPreDrawListener runs the task once, just before the next draw when the view's
            // size is known, and then removes itself.
            OneShotPreDrawListener.add(contentView, new SheetRevealTask(contentView, behavior, onReady, targetState));
        } else {
            // Sets the target state again so it holds even if showCallback changed the state.
            this.sheetBehavior.setState(state);
        }
        return Unit.INSTANCE;
    }
}
