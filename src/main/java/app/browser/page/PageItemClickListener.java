/*
 * Handles a click on a page row in one of two ways chosen by kind. Kind 0 removes the row at the
 * stored position from a PageListAdapter and then reports it. Any other kind reports the page or
 * opens it. A non-null holder is cast to ResultCallback, and that callback's own kind picks the
 * adapter behind it: 0 for PageListAdapter and anything else for SearchResultAdapter. Position and
 * item are captured when the listener is built, so they describe the row as it was bound.
 */
package app.browser.page;

import android.view.View;

import com.sylevio.ufo_browser.db.entity.PageInfo;


import app.ui.helpers.BrowserUtilsKt;

import app.adapters.DelayedPageNotifier;
import app.adapters.PageClickCallback;
import app.adapters.PageListAdapter;
import app.adapters.ResultCallback;
import callbacks.ResultHandler;
import app.adapters.SearchResultAdapter;

import functional.invoke.TernaryFunction;



public final class PageItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultHandler holder;
    public final int position;
    public final PageInfo item;

    public PageItemClickListener(ResultHandler holder, int position, PageInfo item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ResultHandler holder = this.holder;
                int position = this.position;
                PageInfo item = this.item;
                BrowserUtilsKt.requireParameterNotNull(item, "$item");
                if (holder != null) {
                    ResultCallback callback = (ResultCallback) holder;
                    // Only callback kind 0 is handled on the removal path, so a removal click on a
                    // search-result holder does nothing.
                    switch (callback.kind) {
                        case 0: {
                            try {
                                // A stale position at or past the end is dropped instead of
                                // removing the wrong row. For example, position 5 is dropped when
                                // only 5 items remain.
                                if (position >= ((PageListAdapter) callback.source).getItemCount()) {
                                    break;
                                }
                                ((PageListAdapter) callback.source).items.remove(position);
                                ((PageListAdapter) callback.source).notifyItemRangeRemoved(position, 1);
                                ((PageListAdapter) callback.source).notifyItemRangeChanged(position, ((PageListAdapter) callback.source).getItemCount() - position);
                                // The range-change notice above rebinds every row after the
                                // removed one, so their captured positions shift down. For
                                // example, removing position 2 of 5 leaves 4 items and rebinds
                                // positions 2 and 3. The page listener hears of the removal only
                                // after the list and the view are updated.
                                PageClickCallback pageListener = ((PageListAdapter) callback.source).pageListener;
                                if (pageListener != null) {
                                    pageListener.onPageClick(position, item);
                                }
                            } catch (Exception e) {
                                // An Exception from the removal or from the listener is printed
                                // and swallowed, so it does not propagate out of onClick.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
            default: {
                ResultHandler holder = this.holder;
                int position = this.position;
                PageInfo item = this.item;
                BrowserUtilsKt.requireParameterNotNull(item, "$item");
                if (holder != null) {
                    ResultCallback callback = (ResultCallback) holder;
                    switch (callback.kind) {
                        case 0: {
                            PageListAdapter adapter = (PageListAdapter) callback.source;
                            // When the adapter has a session, the click goes through a
                            // DelayedPageNotifier run as a coroutine instead of calling
                            // itemListener directly.
                            if (adapter.session != null) {
                                DelayedPageNotifier notifier = new DelayedPageNotifier(adapter, position, item);
                                // Each click builds its own MainScope and starts the coroutine
                                // with default start. The lambda only forwards the continuation to
                                // notifier.invoke.
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> notifier.invoke(continuation));
                                break;
                            } else {
                                PageClickCallback itemListener = adapter.itemListener;
                                if (itemListener != null) {
                                    itemListener.onPageClick(position, item);
                                }
                                break;
                            }
                        }
                        default: {
                            // Any callback kind other than 0 is treated as a SearchResultAdapter.
                            // Its three-argument listener also receives the adapter's showHeader
                            // flag.
                            kotlin.jvm.functions.Function3 listener = ((SearchResultAdapter) callback.source).itemListener;
                            if (listener != null) {
                                listener.invoke(position, item, ((SearchResultAdapter) callback.source).showHeader);
                            }
                        }
                    }
                }
            }
        }
    }
}
