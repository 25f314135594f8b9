/*
 * Coroutine body that writes shortcut back into the adapter at position through replaceItem.
 * invoke performs the replacement directly with Unit as the result, and invokeSuspend does it
 * after throwOnFailure. create copies the adapter, position and shortcut for a new run.
 */
package app.address;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import app.adapters.ShortcutAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ShortcutRemoveCoroutine extends SuspendLambda implements BinaryFunction {

    public final ShortcutAdapter adapter;
    public final int position;
    public final Shortcut shortcut;

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        Continuation continuation2 = new ShortcutRemoveCoroutine(this.adapter, this.position, this.shortcut, continuation);
        Unit unit = Unit.INSTANCE;
        CommonUtils.throwOnFailure(unit);
        // Any exception from replaceItem is printed and caught, so the coroutine completes
        // normally and the failure does not reach the scope that launched it.
        try {
            this.adapter.replaceItem(this.position, this.shortcut);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        try {
            this.adapter.replaceItem(this.position, this.shortcut);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public ShortcutRemoveCoroutine(ShortcutAdapter shortcutAdapter, int position, Shortcut shortcut, Continuation continuation) {
        super(2, continuation);
        this.adapter = shortcutAdapter;
        this.position = position;
        this.shortcut = shortcut;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        return new ShortcutRemoveCoroutine(this.adapter, this.position, this.shortcut, continuation);
    }
}
