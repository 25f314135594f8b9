/*
 * Stores a page index, a WebPage and the activity for an ItemActionCallback and adds no methods of
 * its own.
 */
package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;


public final class PageActionListener implements app.adapters.ItemActionCallback {
    public final int pageIndex;
    public final WebPage webPage;
    public final MainActivity activity;

    public PageActionListener(WebPage webView, MainActivity mainActivity, int i2) {
        this.pageIndex = i2;
        this.webPage = webView;
        this.activity = mainActivity;
    }

}
