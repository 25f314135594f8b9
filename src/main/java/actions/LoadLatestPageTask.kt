package actions

import app.browser.ui.UrlUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.view.webpage.WebPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the latest stored page info, or falls back on the main thread when there is none.
 */
suspend fun loadLatestPageTask(activity: MainActivity, page: WebPage) {
    // The main-thread fallback runs when this expression is null: no stored page, or a null result
    // from showPageInfo.
    (activity.pageInfoViewModel.getLatestPage() as PageInfo?)?.let { latestPage ->
        UrlUtils.log("LatestPAgeInfo : $latestPage")
        // A missing is_controller tag counts as false.
        activity
                .restorePage(
                        latestPage,
                        page.getTag(R.id.is_controller) == true,
                        ActionHandler(activity, 0)
                )
    } ?: withContext(Dispatchers.Main) { activity.createNewPage() }
}
