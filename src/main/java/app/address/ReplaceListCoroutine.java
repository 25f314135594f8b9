package app.address;

import java.util.List;

import app.adapters.ShortcutAdapter;

public final class ReplaceListCoroutine extends xe.f_2 implements cf.c_2 {

    public final ShortcutAdapter adapter;

    public final List items;

    public ReplaceListCoroutine(ShortcutAdapter adapter, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ReplaceListCoroutine coroutine = new ReplaceListCoroutine(this.adapter, this.items, continuation);
        re.l_2 unit = re.l_2.a;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReplaceListCoroutine(this.adapter, this.items, continuation);
    }

    @Override
    public final Object f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List adapterItems = this.adapter.items;
        List list = this.items;
        // Refilling in place keeps the adapter's list object. If items is the very same list as
        // adapter.items, clear empties both and nothing is added back.
        adapterItems.clear();
        adapterItems.addAll(list);
        this.adapter.filter("");
        this.adapter.notifyDataSetChanged();
        return re.l_2.a;
    }
}
