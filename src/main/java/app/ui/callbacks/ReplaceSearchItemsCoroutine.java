package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;

import java.util.List;

import app.adapters.SearchResultAdapter;

import kotlin.ResultKt;

public final class ReplaceSearchItemsCoroutine extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final List items;

    public ReplaceSearchItemsCoroutine(MainActivity mainActivity, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReplaceSearchItemsCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ReplaceSearchItemsCoroutine) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object adapter = this.activity.getShortcutListPanelBinding().shortcutList.getAdapter();
        if (!(adapter instanceof SearchResultAdapter)) {
            adapter = null;
        }

        SearchResultAdapter searchAdapter = (SearchResultAdapter) adapter;
        if (searchAdapter != null) {
            List list = this.items;
            // Clearing and then adding mutates the adapter's own list in place, so exactly the new
            // items remain. notifyDataSetChanged then has the list rebind every row.
            searchAdapter.items.clear();
            searchAdapter.items.addAll(list);
            searchAdapter.notifyDataSetChanged();
        }

        // Unlike the other coroutines this returns the adapter, or null when a different adapter
        // is attached.
        return searchAdapter;
    }
}
