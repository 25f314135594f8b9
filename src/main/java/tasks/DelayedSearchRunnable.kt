package tasks

import android.app.Activity
import android.view.View
import app.address.ToolbarVisibilityTask
import app.address.buildSearchResults
import app.ui.callbacks.reloadPageListTask
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The address bar's debounced search (DelayedSearchTask posts it, kind 26): the visited and page lists are read again
 * (with the open pages not saved yet), the shortcut page's suggestions rise over its grid for typed words and sink for
 * none (ToolbarVisibilityTask), and they list the shortcuts, open pages and visited pages that match (buildSearchResults).
 */
class DelayedSearchRunnable(
    @JvmField val query: String,
    activity: Activity,
    @JvmField val flagRef: Ref.BooleanRef,
    @JvmField val kind: Int,
    unused: Any?
) : Runnable {
    @JvmField val activity = activity as MainActivity

    override fun run() {
        activity.shortcutLayoutBinding.listOfSearch.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        activity.activityScope.launch(Dispatchers.IO) {
            reloadPageListTask(activity)
            withContext(Dispatchers.Main) {
                for (page in activity.livePages.values.map { it.page } + listOfNotNull(activity.currentPage)) {
                    if (activity.pageList.none { it.id == page.pageId }) activity.pageList.add(PageInfo.fromPage(page))
                }
            }
            ToolbarVisibilityTask(query, activity, flagRef)
            buildSearchResults(query, activity)
        }
    }
}
