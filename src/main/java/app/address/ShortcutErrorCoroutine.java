/*
 * Coroutine body for a failed shortcut operation. It refreshes the row at position, shows a short
 * toast with a string resource, refreshes the row again and hands an empty query to the adapter's
 * filter. invoke runs these steps at once with Unit as the result. invokeSuspend runs them after
 * throwOnFailure checks the resumed result, and create makes a fresh copy with the same adapter,
 * position and activity.
 */
package app.address;

import android.widget.Toast;

import com.sylevio.ufo_browser.MainActivity;

import app.adapters.ShortcutAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ShortcutErrorCoroutine extends SuspendLambda implements BinaryFunction {

    public final ShortcutAdapter adapter;
    public final int position;
    public final MainActivity activity;

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        Continuation continuation2 = new ShortcutErrorCoroutine(this.adapter, this.position, this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        CommonUtils.throwOnFailure(unit);
        this.adapter.notifyItemChanged(this.position);
        // A duration of 0 is Toast's short duration, and the text comes from the activity's
        // resources.
        Toast.makeText(this.activity, this.activity.getString(2131820935), 0).show();
        this.adapter.notifyItemChanged(this.position);
        this.adapter.filter("");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        this.adapter.notifyItemChanged(this.position);
        Toast.makeText(this.activity, this.activity.getString(2131820935), 0).show();
        this.adapter.notifyItemChanged(this.position);
        this.adapter.filter("");
        return Unit.INSTANCE;
    }

    /**
     * position is passed unchanged to notifyItemChanged, so it must be the adapter position of the
     * affected shortcut.
     */
    public ShortcutErrorCoroutine(ShortcutAdapter shortcutAdapter, int position, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.adapter = shortcutAdapter;
        this.position = position;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        return new ShortcutErrorCoroutine(this.adapter, this.position, this.activity, continuation);
    }
}
