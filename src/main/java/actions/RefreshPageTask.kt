package actions

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.view.webpage.WebPage
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Waits according to the page's meta request count, then refreshes it if it is still the current page.
 */
suspend fun refreshPageTask(holder: Ref.ObjectRef<*>, activity: MainActivity) {
    // Waits 200 ms per meta request, so 3 requests wait 600 ms.
    delay((holder.element as WebPage).metaRequestCount * 200L)
    val currentTab = activity.currentPage
    // Skipped when another page became current during the wait.
    if (currentTab?.let { (holder.element as WebPage).id == it.id } == true) {
        activity.currentPage?.let { activity.refreshPage(it) }
    }
}
