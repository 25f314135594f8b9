/*
 * Coroutine body that shows page in activity through showPage, with false as the second argument.
 * invoke runs it at once with Unit as the result, and invokeSuspend runs it after throwOnFailure
 * checks the resumed result. create copies activity and page with a new completion.
 */
package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import actions.UiCallbackLambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;

import functional.invoke.BinaryFunction;

import kotlin.Unit;


public final class PageScrollCoroutine extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;
    public final WebPage page;

    @Override
    public Object invoke(Object scope, Object completion) {
        Object coroutineScope2 = scope;
        Continuation continuation = (Continuation) completion;

        Continuation continuation2 = new PageScrollCoroutine(this.activity, this.page, continuation);
        Unit unit = Unit.INSTANCE;
        CommonUtils.throwOnFailure(unit);
        this.activity.showPage(this.page, false);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        this.activity.showPage(this.page, false);
        return Unit.INSTANCE;
    }

    /**
     * super(2, ...) declares an arity of two, matching the scope and completion arguments of
     * invoke.
     */
    public PageScrollCoroutine(MainActivity activity, WebPage page, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        return new PageScrollCoroutine(this.activity, this.page, continuation);
    }
}
