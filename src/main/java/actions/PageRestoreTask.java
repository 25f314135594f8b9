/*
 * Shows a saved browser tab described by a PageInfo and is posted as a Runnable. If the tab still
 * has a live WebPage in the activity's map, that page is reused and its error page, favicon, title
 * and bar color are restored. If not, the tab's state is rebuilt from a .bundle file named by its
 * id. When that file is missing or cannot be read, the work goes to activity.loadPageInfo. When
 * the saved state is empty or restores no history, the error layout and launch control stay hidden
 * and notFoundCallback gets the tab's URL.
 */
package actions;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;

import app.browser.ui.UrlUtils;
import app.encoding2.BrowserActions;
import app.filechooser.BundleSerializer;
import app.ui.helpers.BrowserUtilsKt;
import app.util.SettingsStore;
import app.util.SettingsUtils;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.model.LivePage;
import com.sylevio.ufo_browser.view.webpage.WebPage;
import functional.invoke.UnaryFunction;
import text.StringUtils;

import java.io.File;

public final class PageRestoreTask implements Runnable {
    public final MainActivity activity;
    public final PageInfo pageInfo;
    public final boolean reloadFlag;
    public final UnaryFunction notFoundCallback;

    public PageRestoreTask(MainActivity activity, PageInfo pageInfo, boolean reloadFlag, UnaryFunction notFoundCallback) {
        this.activity = activity;
        this.pageInfo = pageInfo;
        this.reloadFlag = reloadFlag;
        this.notFoundCallback = notFoundCallback;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        PageInfo pageInfo = this.pageInfo;
        boolean reloadFlag = this.reloadFlag;
        UnaryFunction notFoundCallback = this.notFoundCallback;
        MainActivity.Companion logHelper = MainActivity.Companion;
        BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
        BrowserUtilsKt.requireParameterNotNull(pageInfo, "$info");
        BrowserUtilsKt.requireParameterNotNull(notFoundCallback, "$notFound");
        View root = activity.getErrorLayoutBinding().root;
        BrowserUtilsKt.requireNotNullExpression(root, "errorLayoutBinding.root");
        // 8 is View.GONE; a stale error layout from an earlier page is hidden before any other
        // page is shown.
        root.setVisibility(8);
        // Reuses a page that is still alive, otherwise restores it from its saved bundle file.
        LivePage livePage = (LivePage) activity.getLivePages().remove(Long.valueOf(pageInfo.getId()));
        if (livePage != null) {
            WebPage webPage = livePage.getPage();
            activity.showPage(webPage, reloadFlag);
            // The error page is shown only when an error id is set (-1 means none), the
            // description is not blank, and the user has not turned error pages off.
            if (webPage.getPageErrorReceiveId() != -1L && !StringUtils.isBlank(webPage.getPageErrorDescription()) && !app.util.SettingsStore.isErrorPageHidden()) {
                String url = webPage.getUrl();
                activity.showErrorPage(url == null ? "" : url, webPage.getPageErrorDescription());
            }
            String url = webPage.getUrl();
            if (url != null) {
                activity.updateFavicon(url, pageInfo.getFaviconUrl());
            }
            String title = webPage.getTitle();
            String safeTitle = title == null ? "" : title;
            String currentUrl = webPage.getUrl();
            BrowserActions.setTitleAndUrl(activity, safeTitle, currentUrl == null ? "" : currentUrl);
            String themeColor = webPage.get_themeColor$ufo_browser();
            Integer parsedColor;
            int colorValue;
            // The page's theme color is normalized and parsed, with the theme background as
            // fallback. If there is no theme color or parsing gives null, the background color is
            // used, so the bar color is always set on this branch.
            if (themeColor != null && (parsedColor = UrlUtils.parseColor(UrlUtils.normalizeColor(themeColor), BrowserUtilsKt.getThemeBackgroundColor(activity))) != null) {
                colorValue = parsedColor;
            } else {
                colorValue = BrowserUtilsKt.getThemeBackgroundColor(activity);
            }
            activity.setBarColor(colorValue);
        } else {
            // Saved state lives in <bundleDir>/<id>.bundle; for example, id 42 reads 42.bundle.
            File bundleFile = new File(activity.getBundleDir(), pageInfo.getId() + ".bundle");
            if (bundleFile.exists()) {
                Bundle bundle = null;
                try {
                    // A read or parse failure is only printed. bundle stays null, and the code
                    // falls back to loadPageInfo below.
                    bundle = BundleSerializer.toBundle(kotlin.io.FilesKt.readBytes(bundleFile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bundle != null) {
                    // An empty bundle means there is nothing to restore. The launch page id is
                    // reset to 0 and the file is deleted, so the next attempt goes straight to
                    // loadPageInfo.
                    if (bundle.isEmpty()) {
                        View launchFunc = activity.getHeadLayoutBinding().launchFunc;
                        BrowserUtilsKt.requireNotNullExpression(launchFunc, "headLayoutBinding.launchFunc");
                        launchFunc.setVisibility(8);
                        activity.setLaunchPageId(0L);
                        bundleFile.delete();
                        notFoundCallback.invoke(pageInfo.getUrl());
                    } else {
                        long id = pageInfo.getId();
                        long parentId = pageInfo.getParentId();
                        // A new WebPage is built with the tab's id and parent id, so it keeps its
                        // place in the tab tree.
                        WebPage webPage = new WebPage(activity, null, android.R.attr.webViewStyle, id, parentId);
                        webPage.addAppJsInterface(activity);
                        if (pageInfo.isPageError()) {
                            // Marks the page as being in error with the current time as a non-(-1)
                            // receive id.
                            webPage.setPageErrorReceiveId(System.currentTimeMillis());
                        }
                        pageInfo.toPage(webPage);
                        // restoreState returns null or an empty list when nothing was restored.
                        // Only a non-empty history is shown; otherwise the page is destroyed so
                        // the unused WebView is freed.
                        WebBackForwardList list = webPage.restoreState(bundle);
                        int restored;
                        if (list != null && list.getSize() > 0) {
                            webPage.setListener(activity);
                            activity.showPage(webPage, reloadFlag);
                            restored = 1;
                        } else {
                            webPage.destroy();
                            restored = 0;
                        }
                        if (restored != 0) {
                            String url = pageInfo.getUrl();
                            if (url != null) {
                                activity.updateFavicon(url, pageInfo.getFaviconUrl());
                            }
                            // For an error page the URL stands in for the title, because a failed
                            // load has no real title.
                            if (pageInfo.isPageError()) {
                                String pageUrl = pageInfo.getUrl();
                                String safeUrl = pageUrl == null ? "" : pageUrl;
                                String pageUrl2 = pageInfo.getUrl();
                                BrowserActions.setTitleAndUrl(activity, safeUrl, pageUrl2 == null ? "" : pageUrl2);
                            } else {
                                String title = pageInfo.getTitle();
                                String safeTitle = title == null ? "" : title;
                                String pageUrl = pageInfo.getUrl();
                                BrowserActions.setTitleAndUrl(activity, safeTitle, pageUrl == null ? "" : pageUrl);
                            }
                            String themeColor = pageInfo.getThemeColor();
                            // Unlike the live-page branch, the bar color is left as it is when the
                            // tab saved no theme color.
                            if (themeColor != null) {
                                Integer parsedColor = UrlUtils.parseColor(UrlUtils.normalizeColor(themeColor));
                                activity.setBarColor(parsedColor != null ? parsedColor.intValue() : BrowserUtilsKt.getThemeBackgroundColor(activity));
                            }
                        } else {
                            // When restore fails, the bundle file is kept and the launch page id
                            // is not reset, unlike the empty-bundle branch.
                            View launchFunc = activity.getHeadLayoutBinding().launchFunc;
                            BrowserUtilsKt.requireNotNullExpression(launchFunc, "headLayoutBinding.launchFunc");
                            launchFunc.setVisibility(8);
                            notFoundCallback.invoke(pageInfo.getUrl());
                        }
                    }
                } else {
                    activity.loadPageInfo(pageInfo, reloadFlag, notFoundCallback);
                }
            } else {
                activity.loadPageInfo(pageInfo, reloadFlag, notFoundCallback);
            }
        }
    }
}
