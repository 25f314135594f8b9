/*
 * Coroutine body that redraws one row of the activity's shortcut list by calling notifyItemChanged
 * with the stored position. invoke makes a fresh copy through create and runs it once with Unit.
 * The run fails with an exception if shortcutAdapter has not been set yet.
 */
package app.ui.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.ui.LinkActivity;
import functional.invoke.BinaryFunction;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

public final class ShortcutRefreshTask extends SuspendLambda implements BinaryFunction {
    public final LinkActivity activity;
    public final int position;

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        RecyclerView.Adapter adapter = this.activity.shortcutAdapter;
        if (adapter != null) {
            // Only the row at position is rebound, and position is used as given, with no range
            // check here.
            adapter.notifyItemChanged(this.position);
            return Unit.INSTANCE;
        } else {
            // If the helper returns, throw null still ends the call with a NullPointerException.
            BrowserUtilsKt.throwUninitializedProperty("shortcutAdapter");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShortcutRefreshTask(this.activity, this.position, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShortcutRefreshTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ShortcutRefreshTask(LinkActivity activity, int position, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.position = position;
    }
}
