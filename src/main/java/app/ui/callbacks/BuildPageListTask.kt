/*
 * Loads the saved pages and sorts them, then rebuilds the activity's page list. Blank placeholder
 * entries that carry a bannerId are mixed in, and one more blank entry always goes at the end.
 * Work then moves to the main dispatcher.
 */
package app.ui.callbacks

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import comparators.ComparatorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buildPageListTask(activity: MainActivity, startTime: Long) {
    val pageList = activity.database.loadPages()
    val sorted = pageList.sortedWith(ComparatorFactory(8))
    activity.pageList.clear()
    activity.pageList.addAll(sorted)
    // Each insert shifts the later items, and the loop bound is sorted.size rather than the
    // growing list size. With 10 pages, inserts land at 3 and 8, so the list ends with 12 entries.
    if (sorted.size > 7) {
        var index = 3
        while (index < sorted.size) {
            activity.pageList.add(
                index,
                PageInfo(title = "", url = "", themeColor = "000").apply { bannerId = activity.getString(2131820578) }
            )
            index += 5
        }
    }
    // With exactly 4 pages the first bannerId variant is appended. With 5 or more, the second
    // variant is appended with the install button enabled.
    if (sorted.size > 3) {
        if (sorted.size < 5) {
            activity.pageList.add(
                PageInfo(title = "", url = "", themeColor = "000").apply { bannerId = activity.getString(2131820578) }
            )
        } else {
            activity.pageList.add(
                PageInfo(title = "", url = "", themeColor = "000").apply {
                    bannerId = activity.getString(2131820579)
                    useBannerInstallButton = true
                }
            )
        }
    }
    // This entry is added even when there are no pages.
    activity.pageList.add(PageInfo(title = "", url = "", themeColor = "000"))
    withContext(Dispatchers.Main, ResetWebPageCoroutine(activity, startTime, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
