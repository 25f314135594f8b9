/*
 * Runnable, posted to the UI thread, that reconfigures the shortcut list for a query. An empty
 * query, or one equal to the current page's URL, shows the shortcut adapter in a five-column grid
 * and hides the search row. Any other query shows the search-result adapter in a linear list, sets
 * the search row's visibility and launches searchResultsTask on the IO dispatcher. The search
 * adapter is created once and cached on the activity, so later runs reuse it.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.WrapContentLinearLayoutManager;

import app.adapters.SearchResultAdapter;
import app.adapters.ShortcutAdapter;
import app.browser.ui.UrlUtils;

import actions.BrowserPanelHandler;
import actions.MainActionTask;


public final class ShortcutListRefresher implements Runnable {
    public final MainActivity activity;
    public final String query;
    public final int mode;
    public final boolean showFlag;

    public ShortcutListRefresher(MainActivity mainActivity, String query, int mode, boolean showFlag) {
        this.activity = mainActivity;
        this.query = query;
        this.mode = mode;
        this.showFlag = showFlag;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        String query = this.query;
        int mode = this.mode;
        boolean showFlag = this.showFlag;
        // webView is null when no page is open. The URL side of the comparison below is then null,
        // so only an empty query selects the grid.
        WebView webView = mainActivity.currentPage;
        // The shortcut grid is shown when there is no query or the query is the current page's URL.
        boolean flag = query.length() == 0 || kotlin.jvm.internal.Intrinsics.areEqual(webView != null ? webView.getUrl() : null, query);
        RecyclerView shortcutList = mainActivity.getShortcutListPanelBinding().shortcutList;
        if (flag) {
            shortcutList.setLayoutManager(new GridLayoutManager(mainActivity, 5));
            ShortcutAdapter shortcutAdapter = mainActivity.getShortcutAdapter();
            shortcutAdapter.setBackgroundColor2(mode);
            shortcutList.setAdapter(shortcutAdapter);
        } else {
            shortcutList.setLayoutManager(new WrapContentLinearLayoutManager(mainActivity));
            // The adapter is built lazily with its click callback and item listener, which the
            // cached instance keeps across runs. Colour and header flag are set again on every run
            // below.
            if (mainActivity.searchAdapterOfNewPage == null) {
                SearchResultAdapter newAdapter = new SearchResultAdapter(mainActivity);
                newAdapter.callback = new MainActionTask(mainActivity, 16);
                newAdapter.itemListener = new BrowserPanelHandler(mainActivity, 0);
                mainActivity.searchAdapterOfNewPage = newAdapter;
            }

            SearchResultAdapter searchAdapter = mainActivity.searchAdapterOfNewPage;
            searchAdapter.setBackgroundColor(mode);
            searchAdapter.showHeader = showFlag;
            shortcutList.setAdapter(searchAdapter);
        }
        shortcutList.setNestedScrollingEnabled(true);
        if (flag) {
            View searchLayout = mainActivity.getShortcutListPanelBinding().searchLayout;
            searchLayout.setVisibility(View.GONE);
        } else {
            View searchLayout = mainActivity.getShortcutListPanelBinding().searchLayout;
            // The search row stays hidden for URLs and blank queries.
            searchLayout.setVisibility(!UrlUtils.isUrl(query) && !qh.o_2.S(query) ? View.VISIBLE : View.GONE);
        }

        // The search task starts only for a query that did not select the grid, after the search
        // adapter is attached.
        if (!flag) {
            CoroutineBuilders.launch(mainActivity.getActivityScope(), Dispatchers.getIO(), 0, (scope, cont) -> SearchResultsTaskKt.searchResultsTask(query, mainActivity, (Continuation) cont), 2, null);
        }
    }
}
