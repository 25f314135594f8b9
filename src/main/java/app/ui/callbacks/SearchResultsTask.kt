/*
 * Builds grouped search results for a query from shortcut adapter items, the page list and
 * address-bar history. Each group becomes a typed SearchItem only when it is non-empty. The
 * panel's items are replaced on the main dispatcher only if it currently uses a
 * SearchResultAdapter.
 */
package app.ui.callbacks

import app.adapters.SearchResultAdapter
import app.address.AddressBarUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.model.SearchItem
import comparators.ComparatorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.browser.ui.UrlUtils

suspend fun searchResultsTask(
    query: String,
    activity: MainActivity
) {
    // Blank queries take the URL path, and an empty query matches every history url.
    val isUrlQuery = UrlUtils.isUrl(query) || query.isBlank()
    val items = ArrayList<SearchItem>()

    // An item is kept when its label or its url contains the query. A non-blank nick replaces the
    // title as the label. With nick "News", title "Daily" and query "Daily", the item is kept only
    // if its url contains "Daily".
    val shortcutMatches = (activity.shortcutAdapter?.allItems ?: emptyList()).filter { item ->
        val titleLike = if (!item.nick.isBlank()) {
            !item.nick.contains(query)
        } else {
            !item.title.contains(query)
        }
        !(titleLike && !item.url.contains(query))
    }
    if (shortcutMatches.isNotEmpty()) {
        items.add(SearchItem(0, shortcutMatches))
    }

    val recentMatches = activity.pageList.filter { item ->
        val urlMatch = item.url?.let { it.contains(query) } == true
        if (urlMatch) return@filter true
        item.title?.let { it.contains(query) } == true
    }
    val recentSorted = recentMatches.sortedWith(ComparatorFactory(7))
    if (recentSorted.isNotEmpty()) {
        items.add(SearchItem(1, recentSorted))
    }

    val historyMatches = AddressBarUtils.shortcutList.filter { item ->
        if (isUrlQuery) {
            item.url.contains(query)
        } else {
            // Only the title check ignores case. The privateDomain and url checks are
            // case-sensitive.
            item.privateDomain.contains(query) ||
                item.title.contains(query, true)
        }
    }
    val historySorted = AddressBarUtils.sortVisited(query, historyMatches)
    if (historySorted.isNotEmpty()) {
        items.add(SearchItem(3, historySorted))
    }

    if (activity.shortcutListPanelBinding.shortcutList.adapter is SearchResultAdapter) {
        withContext(
            Dispatchers.Main,
            ReplaceSearchItemsCoroutine(activity, items, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }
}
