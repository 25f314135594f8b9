/*
 * Coroutine body that clears the web cache for the activity held by the captured interface. As
 * with the other suspend lambdas in this package, invoke and create copy the interface into a new
 * instance tied to the given continuation. invokeSuspend does the single call without suspending
 * and returns Unit. Case 0 of WebViewRunnable launches it on the main dispatcher.
 */
package app.page.update;

import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.util.SettingsUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class ClearWebCache extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        return new ClearWebCache(this.webViewInterface, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ClearWebCache(WebViewInterface webViewInterface, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearWebCache(this.webViewInterface, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        SettingsUtils.clearWebCache(this.webViewInterface.getActivity());
        return Unit.INSTANCE;
    }
}
