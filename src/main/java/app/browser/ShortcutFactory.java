/*
 * Converts a saved page into a new Shortcut with a null id, mapping a null url, title or favicon
 * URL to an empty string; the title also fills the nick.
 */
package app.browser;

import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.db.entity.Shortcut;

public final class ShortcutFactory {

    public ShortcutFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public final Shortcut toShortcut(PageInfo pageInfo){
        String url = pageInfo.getUrl();
        if (url == null) url = "";
        String title = pageInfo.getTitle();
        if (title == null) title = "";
        String nickTitle = pageInfo.getTitle();
        if (nickTitle == null) nickTitle = "";
        String faviconUrl = pageInfo.getFaviconUrl();
        if (faviconUrl == null) faviconUrl = "";

        // The current time becomes the sort value; created uses a separate clock read.
        long currentTimeMillis = System.currentTimeMillis();

        return new Shortcut(null,
                url,
                title,
                nickTitle,
                currentTimeMillis,
                faviconUrl,
                new java.util.Date(System.currentTimeMillis()));

    }
}
