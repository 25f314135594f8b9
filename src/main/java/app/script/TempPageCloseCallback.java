/*
 * Reacts to a script's integer result for a WebView; only a result of 0 on a WebPage has any
 * effect. In that case the page is marked with tab_flag and may be closed, returning to its origin
 * page if that id is nonzero, otherwise to its parent. shouldClose gates every stop, close and
 * switch. A script-created page closes itself from its own JavaScript, while other pages are
 * closed by the activity.
 */
package app.script;

import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.browser.ui.UiActionHandler;
import app.browser.ui.UrlUtils;

import actions.ActionLambda;

import app.coroutines2.DispatchLambda;

import app.ui.helpers.BrowserUtilsKt;

public final class TempPageCloseCallback implements ValueCallback {
    public final MainActivity activity;
    public final boolean shouldClose;
    public final WebView view;

    public TempPageCloseCallback(MainActivity mainActivity, WebView webView, boolean z, WebResourceRequest webResourceRequest) {
        this.activity = mainActivity;
        this.view = webView;
        this.shouldClose = z;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        MainActivity mainActivity = this.activity;
        WebView webView = this.view;
        boolean z = this.shouldClose;
        String it = (String) obj;
        BrowserUtilsKt.requireParameterNotNull(mainActivity, "$activity");
        BrowserUtilsKt.requireParameterNotNull(webView, "$view");
        BrowserUtilsKt.checkExpressionValueIsNotNull(it, "it");
        // A non-integer result such as "null" is ignored. Only a
        // result of 0 on a WebPage acts, and tab_flag is set even when shouldClose is false.
        int result;
        try {
            result = Integer.parseInt(it);
        } catch (NumberFormatException e) {
            return;
        }
        // Example: a result of "0" on a WebPage with origin id 7 and shouldClose true closes the
        // page and switches to page 7. With origin 0 and parent 3, the parent branch runs instead,
        // and with both 0 only tab_flag is set.
        if (result == 0 && (webView instanceof WebPage)) {
            webView.setTag(R.id.tab_flag, Boolean.TRUE);
            WebPage webPage = (WebPage) webView;
            if (webPage.getOriginPageId() != 0) {
                if (z) {
                    webView.stopLoading();
                    webPage.setReserveCloseWebView(true);
                    webPage.getId();
                    webPage.getParentId();
                    MainActivity.Companion activityLogHelper = MainActivity.Companion;
                    // The origin id is read after closeWebPage has run, and when the switch to it
                    // completes, a DispatchLambda is invoked with true.
                    mainActivity.closeWebPage(webPage, ActionLambda.LOG_SCALE_START);
                    mainActivity.switchToPage(webPage.getOriginPageId(), true, () -> new DispatchLambda(mainActivity, 14).invoke(Boolean.TRUE));
                }
            } else if (webPage.getParentId() != 0) {
                UrlUtils.log("checkTempPageNClose exist parentId", 0, 6, false, 5);
                if (z) {
                    webView.stopLoading();
                    if (webPage.getCreateByJs()) {
                        UrlUtils.log("checkTempPageNClose createByJs =======================================================================", 0, 6, false, 5);
                        webPage.setReserveCloseWebView(true);
                        webPage.setReserveCloseWebView(true);
                        // This path closes the page from inside its own script, setting opener to
                        // itself first; neither the activity close nor a page switch happens here.
                        webView.evaluateJavascript("self.opener = self;\nself.close();", CallbackSelector.DEFAULT_CALLBACK);
                    } else {
                        UrlUtils.log("checkTempPageNClose removePage", 0, 6, false, 5);
                        MainActivity.Companion activityLogHelper2 = MainActivity.Companion;
                        // Pages not created by script are removed by the activity, and focus moves
                        // to the parent page, running action27 with true on completion.
                        mainActivity.closeWebPage(webPage, ActionLambda.LOG_SCALE_START);
                        mainActivity.switchToPage(webPage.getParentId(), true, () -> UiActionHandler.action27.invoke(Boolean.TRUE));
                    }
                }
            }
        }
    }
}
