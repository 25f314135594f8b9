package comparators

import com.sylevio.ufo_browser.db.entity.PageInfo

/**
 * The page-list comparators (R8 merged them into one class; kind tells them apart). Kinds 7 (search
 * matches among open pages) and 8 (the saved page list) put the most recently modified page first,
 * as the page store's own query does (ORDER BY modified DESC).
 */
class ComparatorFactory(private val kind: Int) : Comparator<PageInfo> {
    override fun compare(first: PageInfo, second: PageInfo): Int = second.modified.compareTo(first.modified)
}
