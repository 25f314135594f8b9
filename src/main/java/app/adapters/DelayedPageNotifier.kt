/*
 * Handles the owner's session when one is present, waits 230 ms, then reports pageIndex and
 * pageInfo to the owner's item listener if one is set.
 */
package app.adapters

import com.sylevio.ufo_browser.db.entity.PageInfo
import kotlinx.coroutines.delay

class DelayedPageNotifier(
    private val owner: PageListAdapter,
    private val pageIndex: Int,
    private val pageInfo: PageInfo,
) {
    suspend operator fun invoke() {
        val session = owner.session
        if (session != null) {
            val adapter = owner
            adapter.handleResult(session)
        }
        delay(230L)
        // The listener is read after the delay, so one changed during the wait is the one used.
        val listener = owner.itemListener
        if (listener != null) {
            listener.onPageClick(pageIndex, pageInfo)
        }
    }
}
