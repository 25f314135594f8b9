/*
 * Runs the page deletion as a two-state coroutine. invoke builds a fresh copy bound to the
 * caller's continuation and starts it with Unit. label records whether PageBundleDeleter.delete
 * has been started, so a resumed run finishes instead of deleting again.
 */
package app.ui.actions;

import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.ui.PageActivity;

import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body of a saved page's delete button (PageItemCallback kind 1): PageBundleDeleter
 * removes the page's record and its bundle file. The row itself is already gone from the list.
 */
public final class PageDeleteTask extends SuspendLambda implements BinaryFunction {
    public final PageActivity activity;
    public final PageInfo info;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CommonUtils.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in the default branch.
                this.label = 1;
                Object deleted = new PageBundleDeleter(this.activity, this.info).delete(this);
                // While delete is suspended, the marker goes back to the caller; on resume,
                // invokeSuspend runs again with label 1.
                if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return deleted;
                }
                break;
            default:
                CommonUtils.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance with label 0, so one task object can be launched more
        // than once.
        return new PageDeleteTask(this.activity, this.info, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageDeleteTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PageDeleteTask(PageActivity activity, PageInfo info, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.info = info;
    }
}
