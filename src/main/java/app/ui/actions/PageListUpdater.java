/*
 * Coroutine body that appends a list of pages to the activity's pages and tells the page adapter
 * to redraw every row. invoke makes a fresh copy through create and runs it once with Unit.
 */
package app.ui.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import com.sylevio.ufo_browser.ui.PageActivity;
import functional.invoke.BinaryFunction;
import kotlin.Unit;

import java.util.List;

public final class PageListUpdater extends SuspendLambda implements BinaryFunction {
    public final PageActivity activity;
    public final List pages;

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        // This appends rather than replaces, so running it twice with the same list shows those
        // pages twice; the notify on the next line is what makes the added rows appear.
        this.activity.getPages().addAll(this.pages);
        this.activity.getPageAdapterHolder().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageListUpdater(this.activity, this.pages, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageListUpdater) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PageListUpdater(PageActivity activity, List pages, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pages = pages;
    }
}
