/*
 * Checks, after a page's height may have changed, whether the toolbar header should be expanded.
 * Kind 0 can run on any thread; it reposts itself as kind 1 with runOnUiThread, which runs at once
 * when already on the UI thread. Kind 1 acts only if the page is still the current page. It shows
 * the content height against the view height, and it expands the header for error pages or for
 * content too short to scroll. Kind 1 always clears the activity's pendingHeightCheck, so a new
 * check can be scheduled.
 */
package actions;

import app.util.SettingsStore;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

public final class WebPageRefreshTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final WebPage webPage;

    public WebPageRefreshTask(MainActivity activity, WebPage webPage, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.webPage = webPage;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    WebPage webPage = this.webPage;
                    MainActivity.Companion logHelper = MainActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    BrowserUtilsKt.requireParameterNotNull(webPage, "$webPage");
                    // All view work must happen on the UI thread, so kind 0 only forwards to kind
                    // 1.
                    activity.runOnUiThread(new WebPageRefreshTask(activity, webPage, 1));
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    WebPage webPage = this.webPage;
                    MainActivity.Companion logHelper = MainActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    BrowserUtilsKt.requireParameterNotNull(webPage, "$webPage");
                    // A page that is no longer current is left alone, but pendingHeightCheck is
                    // still cleared below.
                    if (BrowserUtilsKt.areEqual(activity.currentPage, webPage)) {
                        // Shows something like "800 / 1200": the web content height, then the view
                        // height.
                        activity.getBinding().heightText.setText(webPage.getWebContentHeight() + " / " + webPage.getHeight());
                        // An error page (receive id not -1) always brings the header back unless
                        // the app is in full-screen mode.
                        if (webPage.getPageErrorReceiveId() != -1L) {
                            if (!activity.isFullScreenMode()) {
                                activity.getBinding().toolbarLayout.setExpanded(true, true);
                            }
                        } else if (webPage.getWebContentHeight() <= webPage.getHeight() && !app.util.SettingsStore.isBarLocked() && app.util.SettingsStore.isAutoHeaderEnabled() && !activity.isFullScreenMode()) {
                            activity.getBinding().toolbarLayout.setExpanded(true, true);
                        }
                        // Nested scrolling is refreshed from the current auto-header and
                        // full-screen settings on every check of the current page.
                        webPage.updateNestedScrollingEnabled(app.util.SettingsStore.isAutoHeaderEnabled(), activity.isFullScreenMode());
                    }
                    // Clearing this marks the scheduled check as done, whichever branch ran.
                    activity.pendingHeightCheck = null;
                    return;
                }
        }
    }
}
