/*
 * Coroutine body that undoes the side effects of auto-scroll without changing the panel's
 * visibility: it re-enables the panel's action button and clears the keep-screen-on window flag.
 * invoke and create wrap the captured interface in a new instance for the given continuation.
 * invokeSuspend runs once without suspending.
 */
package app.page.update;

import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class DisableAutoScroll extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        return new DisableAutoScroll(this.webViewInterface, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public DisableAutoScroll(WebViewInterface webViewInterface, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableAutoScroll(this.webViewInterface, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        this.webViewInterface.getActivity().getBinding().autoScrollLayout.setActionButtonEnable(true);
        // 128 is FLAG_KEEP_SCREEN_ON, the same flag that AutoScrollToggle adds when enabled, so
        // the display can sleep again.
        this.webViewInterface.getActivity().getWindow().clearFlags(128);
        return Unit.INSTANCE;
    }
}
