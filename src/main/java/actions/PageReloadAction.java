/*
 * No-argument action, chosen by kind, on a MainActivity and one WebPage; invoke runs performAction
 * and returns Unit. Kind 0 clears the activity's pendingCallback, then loads the latest page in a
 * coroutine on the default dispatcher. Kind 1 sets up the history panel for the page. Any other
 * kind reloads the page, choosing between reload() and loading the URL again from the page error.
 */
package actions;

import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.model.PageError;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtilsKt;
import app.util.CoroutineBuilders;
import core.Unit;
import functional.invoke.NullaryFunction;
import functional.LambdaBase;

public final class PageReloadAction extends LambdaBase implements NullaryFunction {
    public final int kind;
    public final MainActivity activity;
    public final WebPage page;

    public PageReloadAction(MainActivity activity, WebPage page, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.page = page;
    }

    public final void performAction() {
        int kind = this.kind;
        String noError = null;
        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                // Cleared before launching, so the coroutine starts with no pendingCallback on the
                // activity.
                activity.pendingCallback = null;
                CoroutineBuilders.launch$default(activity.getActivityScope(), kotlinx.coroutines.Dispatchers.getDefault(), 0, (scope, cont) -> LoadLatestPageTaskKt.loadLatestPageTask(this.activity, this.page, (kotlin.coroutines.Continuation) cont), 2, null);
                return;
            }
            case 1: {
                AppUtilsKt.setupHistoryPanel(this.activity, this.page);
                return;
            }
            default: {
                // Reload path: mark the activity as loading, clear only the in-memory cache, and
                // point the activity at the current url (or an empty string if there is none).
                // Then flag the page as reloading and reload it.
                this.activity.setLoadingState(true);
                this.page.clearCache(false);
                MainActivity activity = this.activity;
                String url = this.page.getUrl();
                activity.location(url == null ? "" : url, this.page, false);
                this.page.setReloading(true);
                // With no page error the compared value is null, which never equals the cache-miss
                // text, so reload() is used.
                PageError pageError = this.page.getPageError();
                // A cache miss cannot be fixed by reload(), so the URL is loaded again
                if (BrowserUtilsKt.areEqual(pageError != null ? pageError.getErrorValue() : noError, "net::ERR_CACHE_MISS")) {
                    WebView webView = this.page;
                    String currentUrl = webView.getUrl();
                    BrowserUtilsKt.requireNotNull(currentUrl);
                    webView.loadUrl(currentUrl);
                } else {
                    this.page.reload();
                }
                return;
            }
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }
}
