package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;

import java.util.List;

import app.adapters.ShortcutAdapter;

import kotlin.ResultKt;

public final class NotifyAdapterCoroutine extends xe.f_2 implements cf.c_2 {
    public final List items;
    public final MainActivity activity;

    public NotifyAdapterCoroutine(List list, MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotifyAdapterCoroutine(this.items, this.activity, continuation);
    }

    @Override
    public Object I(Object scope, Object continuation) {
        ((NotifyAdapterCoroutine) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
        return re.l_2.a;
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An empty list leaves the adapter untouched.
        if (!this.items.isEmpty()) {
            Object adapter = this.activity.getShortcutListPanelBinding().shortcutList.getAdapter();
            // The shortcut list can also hold a SearchResultAdapter, so a type check guards the
            // cast, and any other adapter is skipped.
            if (!(adapter instanceof ShortcutAdapter)) {
                adapter = null;
            }

            if (adapter != null) {
                ((ShortcutAdapter) adapter).filter("");
            }
        }

        return re.l_2.a;
    }
}
