package app.browser.actions;

import com.sylevio.ufo_browser.db.entity.PageInfo;

import app.dispatch.d6_2;

public final class PageInfoUpdateJob extends xe.f_2 implements cf.c_2 {
    public final cf.b_2 callbackTarget;
    public final PageInfo pageInfo;

    @Override
    public Object I(Object scope, Object continuation) {
        return ((PageInfoUpdateJob) a((rh.w_2) scope,
                        (ve.d_2) continuation))
                                .f(re.l_2.a);
    }

    @Override
    public final Object f(Object suspendResult) {
        d6_2.q(suspendResult);
        if (this.callbackTarget != null) {
            this.callbackTarget.N(this.pageInfo);
            return re.l_2.a;
        }
        return null;
    }

    public PageInfoUpdateJob(cf.b_2 callbackTarget, PageInfo pageInfo, ve.d_2 completion) {
        super(2, completion);
        this.callbackTarget = callbackTarget;
        this.pageInfo = pageInfo;
    }

    @Override
    public final ve.d_2 a(Object value, ve.d_2 continuation) {
        return new PageInfoUpdateJob(this.callbackTarget, this.pageInfo, continuation);
    }
}
