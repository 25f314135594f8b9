/*
 * Continuation state for the suspending HiddenActivity.loadHiddenItems. It keeps the resume value
 * and two saved values, and on resumption calls that method again with itself so it can continue
 * from the step held in label.
 */
package app.ui.actions;

import app.coroutine.AbstractContinuation;
import kotlin.coroutines.Continuation;
import com.sylevio.ufo_browser.ui.HiddenActivity;

public final class HiddenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public final HiddenActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        HiddenActivity activity = this.activity;
        return activity.loadHiddenItems(this);
    }

    public HiddenContinuation(HiddenActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }
}
