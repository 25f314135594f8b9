/*
 * Coroutine body that loads a URL into a page and then goes back to an item. The URL and the item
 * string are read from Ref.ObjectRef holders when the body runs, so values set after construction
 * are seen. It calls loadNormalizedUrl with the page's passAllBlock flag, then
 * BrowserActions.goBackToItem with the item, the page and onComplete. Unlike the other coroutine
 * bodies in this package, invoke builds a fresh instance and runs invokeSuspend on it.
 */
package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.encoding2.BrowserActions;
import app.ui.helpers.BrowserUtilsKt;

import kotlin.jvm.internal.Ref;

import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;

import kotlin.Unit;


public final class PageLoadCoroutine extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;
    public final Ref.ObjectRef url;
    public final WebPage page;
    public final Ref.ObjectRef itemRef;
    public final UnaryFunction onComplete;

    @Override
    public Object invoke(Object scope, Object completion) {
        Object coroutineScope2 = scope;
        Continuation continuation = (Continuation) completion;

        PageLoadCoroutine continuation2 = new PageLoadCoroutine(this.activity, this.url, this.page, this.itemRef, this.onComplete, continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        MainActivity activity = this.activity;
        Object address = this.url.element;
        // url.element must be set before the body runs, because it goes through requireNotNull
        // before use.
        BrowserUtilsKt.requireNotNull(address);
        activity.loadNormalizedUrl((String) address, this.page.getPassAllBlock());
        // itemRef.element is cast to String without a null check, so goBackToItem can receive
        // null.
        BrowserActions.goBackToItem(this.activity, (String) this.itemRef.element, this.page, this.onComplete);
        return Unit.INSTANCE;
    }

    public PageLoadCoroutine(MainActivity activity, Ref.ObjectRef url, WebPage page, Ref.ObjectRef itemRef, UnaryFunction onComplete, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
        this.page = page;
        this.itemRef = itemRef;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        return new PageLoadCoroutine(this.activity, this.url, this.page, this.itemRef, this.onComplete, continuation);
    }
}
