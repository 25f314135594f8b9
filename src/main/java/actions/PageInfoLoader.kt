/*
 * Restores the page with the given id through the activity's view model, or else the latest page;
 * when neither exists, it shows a toast and creates a new page.
 */
package actions

import app.browser.ui.UrlUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo

class PageInfoLoader(
    private val activity: MainActivity,
    private val id: Long
) {
    suspend fun load() {
        val pageInfo: PageInfo? = (activity.pageInfoViewModel.getPageById(id) ?: activity.pageInfoViewModel.getLatestPage()) as PageInfo?
        if (pageInfo != null) {
            activity.restorePage(pageInfo, false, ActionHandler(activity, 5))
        } else {
            UrlUtils.showToast("Not Found PageInfo")
            activity.createNewPage()
        }
    }
}
