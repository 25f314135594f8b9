/*
 * Filters shortcuts, pages and visited entries against the query and adds each non-empty group to
 * the result as a SearchItem, tagged 0, 1 or 3 in that order. The page and visited lists it reads
 * are the ones refilled by loadPageList. The finished list is then handed to main-thread code,
 * while all the matching runs on the caller's context.
 */
package app.address

import app.adapters.ShortcutAdapter
import app.browser.ui.UrlUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.db.entity.Visited
import com.sylevio.ufo_browser.model.SearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import comparators.ComparatorFactory

internal suspend fun buildSearchResults(query: String, activity: MainActivity) {
    // Blank input is treated like a URL, so visited entries are then matched on their URL rather
    // than on domain or title.
    val isUrl = if (UrlUtils.isUrl(query) || query.isBlank()) {
        1
    } else {
        0
    }
    val list = ArrayList<SearchItem>()
    // Shortcut matching is skipped entirely if the adapter is missing, is not a ShortcutAdapter,
    // or has no items.
    val shortcutAdapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
    shortcutAdapter?.allItems?.let { items ->
        val shortcutMatches = arrayListOf<Shortcut>()
        for (item in items) {
            val shortcut = item as Shortcut
            // A shortcut matches if its URL contains the query, or its nick does (its title when
            // the nick is blank); matching is case-sensitive, so nick "Docs" misses query "doc".
            val nickOrTitleMismatch = if (shortcut.nick.isNotBlank()) {
                !shortcut.nick.contains(query)
            } else {
                !shortcut.title.contains(query)
            }
            if (!(nickOrTitleMismatch && !shortcut.url.contains(query))) {
                shortcutMatches.add(shortcut)
            }
        }
        if (shortcutMatches.isNotEmpty()) {
            list.add(SearchItem(0, shortcutMatches))
        }
    }
    val pages = activity.pageList
    val pageMatches = arrayListOf<PageInfo>()
    for (page in pages) {
        val urlMatch = if (page.url != null) page.url.contains(query) else false
        val titleMatch = if (page.title != null) page.title.contains(query) else false
        if (urlMatch || titleMatch) {
            pageMatches.add(page)
        }
    }
    val sortedPages = pageMatches.sortedWith(ComparatorFactory(17))
    if (sortedPages.isNotEmpty()) {
        list.add(SearchItem(1, sortedPages))
    }
    val visitedList = AddressBarUtils.shortcutList
    val visitedMatches = arrayListOf<Visited>()
    for (item in visitedList) {
        val visited = item as Visited
        // For a non-URL query, the title check ignores case and needs a prefix match, while the
        // domain check is a case-sensitive substring test.
        val matches = if (isUrl != 0) {
            visited.url.contains(query)
        } else {
            visited.privateDomain.contains(query) || visited.title.startsWith(query, true)
        }
        if (matches) {
            visitedMatches.add(visited)
        }
    }
    val filtered = AddressBarUtils.sortVisited(query, visitedMatches)
    if (filtered.isNotEmpty()) {
        list.add(SearchItem(3, filtered))
    }
    withContext(Dispatchers.Main) {
        UpdateAdapterItemsCoroutine(activity, list, null).f(Unit)
    }
}
