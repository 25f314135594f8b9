/*
 * Coroutine body that calls WebViewInterface.changeHost with true for the captured interface.
 * invoke and create wrap that interface in a new instance bound to the given continuation.
 * invokeSuspend makes the single call without suspending and returns Unit. Case 1 of
 * WebViewRunnable launches it on the main dispatcher, and DisableOverlay is the same body passing
 * false.
 */
package app.page.update;

import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class EnableOverlay extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        return new EnableOverlay(this.webViewInterface, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public EnableOverlay(WebViewInterface webViewInterface, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableOverlay(this.webViewInterface, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        WebViewInterface.changeHost(this.webViewInterface, true);
        return Unit.INSTANCE;
    }
}
