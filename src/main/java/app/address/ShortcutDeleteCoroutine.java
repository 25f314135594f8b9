package app.address;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import app.adapters.ShortcutAdapter;

public final class ShortcutDeleteCoroutine extends xe.f_2 implements cf.c_2 {

    public final ShortcutAdapter adapter;

    public final Shortcut shortcut;

    public ShortcutDeleteCoroutine(ShortcutAdapter adapter, Shortcut shortcut, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.shortcut = shortcut;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        return ((ShortcutDeleteCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).f(re.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShortcutDeleteCoroutine(this.adapter, this.shortcut, continuation);
    }

    @Override
    public final Object f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The catch covers Exception only, so an Error raised in removeItem is not swallowed.
        try {
            this.adapter.removeItem(this.shortcut);
        } catch (Exception e) {
            Exception e2 = e;
            e2.printStackTrace();
        }
        return re.l_2.a;
    }
}
