package app.ui.callbacks;

import app.adapters.ShortcutAdapter;

import kotlin.ResultKt;

public final class ClearAdapterCoroutine extends xe.f_2 implements cf.c_2 {
    public final ShortcutAdapter pageAdapter;

    public ClearAdapterCoroutine(ShortcutAdapter shortcutAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pageAdapter = shortcutAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearAdapterCoroutine(this.pageAdapter, continuation);
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ClearAdapterCoroutine) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object obj) {
        // throwOnFailure rethrows when the resume value carries a failure, so the filter is never
        // reset after a failed resume.
        ResultKt.throwOnFailure(obj);
        this.pageAdapter.filter("");
        return re.l_2.a;
    }
}
