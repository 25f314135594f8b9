/*
 * Loads a stored page by id through the activity's view model. When the page exists, it restores
 * the page with the background flag and then reports true; otherwise it reports false. onLoaded
 * always runs on Dispatchers.Main, whichever dispatcher invoke() is called from.
 */
package actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is for opening a page information by its id.
 */
class PageInfoOpener(
    private val activity: MainActivity,
    private val pageId: Long,
    private val inBackground: Boolean,
    private val onLoaded: (Boolean) -> Unit
) {

    suspend operator fun invoke() {
        val page = activity.pageInfoViewModel.getPageById(pageId) as PageInfo?
        if (page != null) {
            activity.restorePage(
                page,
                inBackground,
                ActionHandler(activity, 9)
            )
            withContext(Dispatchers.Main) { onLoaded(true) }
        } else {
            withContext(Dispatchers.Main) { onLoaded(false) }
        }
    }
}
