/*
 * Continuation state for HiddenActivity.restoreHiddenItems. It keeps the resume value and one
 * saved value, and on resumption calls the static method again with the activity and itself so it
 * can continue from the step held in label.
 */
package app.ui.actions;

import app.coroutine.AbstractContinuation;
import kotlin.coroutines.Continuation;
import com.sylevio.ufo_browser.ui.HiddenActivity;

public final class HiddenLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedFirst;
    public final HiddenActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return HiddenActivity.restoreHiddenItems(this.activity, this);
    }

    public HiddenLoadContinuation(HiddenActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }
}
