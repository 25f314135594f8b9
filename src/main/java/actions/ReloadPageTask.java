/*
 * Coroutine body that asks the activity's PageListAdapter to rebind the item at tabIndex, and does
 * nothing when no adapter is set. invoke builds a fresh copy through create, which carries
 * activity and tabIndex over with the new continuation, and runs it straight to completion with
 * Unit as the resume value.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import app.adapters.PageListAdapter;

public final class ReloadPageTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;
    /**
     * Handed to notifyItemChanged as the position to refresh.
     */
    public final int tabIndex;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReloadPageTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        PageListAdapter webPagerAdapter = this.activity.pageListAdapter;
        if (webPagerAdapter != null) {
            webPagerAdapter.notifyItemChanged(this.tabIndex);
        }
        return Unit.INSTANCE;
    }

    public ReloadPageTask(MainActivity mainActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.tabIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadPageTask(this.activity, this.tabIndex, continuation);
    }
}
