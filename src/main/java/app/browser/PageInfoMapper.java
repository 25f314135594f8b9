/*
 * Builds a PageInfo snapshot from a live WebPage, copying its id, URL, title, parent id, theme
 * colour, text zoom, favicon, meta info and error state, and stamping it with the current time.
 */
package app.browser;

import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.model.PageError;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.Date;

public final class PageInfoMapper {

    public PageInfoMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final PageInfo toPageInfo(WebPage webPage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webPage, "page");
        webPage.getUrl();
        webPage.getTitle();
        long pageId = webPage.getPageId();
        String url = webPage.getUrl();
        String title = webPage.getTitle();
        long parentId = webPage.getParentId();
        String themeColor = webPage.get_themeColor$ufo_browser();
        int textZoom = webPage.getSettings().getTextZoom();
        String faviconUrl = webPage.getFaviconUrl();
        String metaInfo = webPage.getMetaInfo();
        // The error flag is true whenever the receive id differs from -1, whether or not
        // getPageError returns an object.
        boolean hasPageError = webPage.getPageErrorReceiveId() != -1;
        PageError pageError = webPage.getPageError();
        // A null PageError stays null; otherwise ya.o_2.f turns it into a string.
        String pageErrorJson = pageError != null ? new ya.o_2().f(pageError) : null;
        Date date = new Date(System.currentTimeMillis());
        return new PageInfo(pageId, url, title, parentId, themeColor, textZoom, false, faviconUrl, metaInfo, hasPageError, pageErrorJson, null, date);
    }
}
