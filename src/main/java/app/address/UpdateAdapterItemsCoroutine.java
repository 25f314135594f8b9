package app.address;

import com.sylevio.ufo_browser.MainActivity;

import java.util.List;

import app.adapters.SearchResultAdapter;

/**
 * Pushes new items into the shortcut page's suggestions (listOfSearch), but only while they have their adapter.
 */
public final class UpdateAdapterItemsCoroutine extends xe.f_2 implements cf.c_2 {

    public final MainActivity activity;

    public final List items;

    public UpdateAdapterItemsCoroutine(MainActivity activity, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        UpdateAdapterItemsCoroutine coroutine = new UpdateAdapterItemsCoroutine(this.activity, this.items, continuation);
        re.l_2 unit = re.l_2.a;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateAdapterItemsCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object f(Object result) {
        SearchResultAdapter searchResultAdapter;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.getShortcutLayoutBinding().listOfSearch.getAdapter();
        // Any other adapter, or none at all, makes f do nothing but return re.l_2.a, and the new
        // items are dropped.
        if (adapter instanceof SearchResultAdapter) {
            searchResultAdapter = (SearchResultAdapter) adapter;
        } else {
            searchResultAdapter = null;
        }
        if (searchResultAdapter != null) {
            List items = this.items;
            // A null items throws here, but only once a SearchResultAdapter has been found.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
            searchResultAdapter.items.clear();
            searchResultAdapter.items.addAll(items);
            // notifyDataSetChanged redraws every row, because the change is not reported item by
            // item.
            searchResultAdapter.notifyDataSetChanged();
        }
        return re.l_2.a;
    }
}
