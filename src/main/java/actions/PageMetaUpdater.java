/*
 * Coroutine step that writes the current page's metadata and updates the browser title bar. It
 * reads the title from activity.currentPage and pairs it with the URL captured at construction in
 * a PageMetaInfo. It stores that on the page as Gson JSON, then passes the title and URL to
 * BrowserActions.setTitleAndUrl. The body has no suspension points, so invoke runs all of it at
 * once and returns Unit.
 */
package actions;

import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.model.PageMetaInfo;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.encoding2.BrowserActions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that rebuilds the page meta info and the toolbar title from activity.currentPage.
 */
public final class PageMetaUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String url;

    public PageMetaUpdater(MainActivity activity, String url, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WebView webView = this.activity.currentPage;
        String title;
        // A missing page and a null title both become "", so neither PageMetaInfo nor the title
        // bar receives a null title.
        if (webView == null || (title = webView.getTitle()) == null) {
            title = "";
        }

        String url = this.url;
        // The four middle fields are left null. The URL stays null here if this.url is null,
        // whereas the title-bar call below substitutes "".
        PageMetaInfo info = new PageMetaInfo(title, null, null, null, null, url);
        WebPage webPage = this.activity.currentPage;
        if (webPage != null) {
            webPage.setMetaInfo(new com.google.gson.Gson().toJson(info));
        }

        MainActivity activity = this.activity;
        WebView currentView = activity.currentPage;
        String currentTitle;
        if (currentView == null || (currentTitle = currentView.getTitle()) == null) {
            currentTitle = "";
        }

        // The URL shown is the one this task was created with.
        BrowserActions.setTitleAndUrl(activity, currentTitle, url == null ? "" : url);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new PageMetaUpdater(this.activity, this.url, completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        PageMetaUpdater updater = new PageMetaUpdater(this.activity, this.url, (Continuation)completion);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
