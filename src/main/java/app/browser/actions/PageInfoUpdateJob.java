package app.browser.actions;

import com.sylevio.ufo_browser.db.entity.PageInfo;

import kotlin.ResultKt;

public final class PageInfoUpdateJob extends xe.f_2 implements cf.c_2 {
    public final kotlin.jvm.functions.Function1 callbackTarget;
    public final PageInfo pageInfo;

    @Override
    public Object I(Object scope, Object continuation) {
        return ((PageInfoUpdateJob) a(scope,
                        (kotlin.coroutines.Continuation) continuation))
                                .f(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object f(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        // Without a callback nothing is invoked and the result is null; with one, the callback
        // runs and Unit is returned.
        if (this.callbackTarget != null) {
            this.callbackTarget.invoke(this.pageInfo);
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }

    public PageInfoUpdateJob(kotlin.jvm.functions.Function1 callbackTarget, PageInfo pageInfo, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callbackTarget = callbackTarget;
        this.pageInfo = pageInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation continuation) {
        return new PageInfoUpdateJob(this.callbackTarget, this.pageInfo, continuation);
    }
}
