/*
 * Reads history entries from db, then builds a HistoryItemLoader with them on the main thread.
 */
package app.ui.actions

import com.sylevio.ufo_browser.ui.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryActivity.loadHistory(){

    val historyEntries = db.loadHistory()

    historyEntries.let {
        withContext(Dispatchers.Main) {

            HistoryItemLoader(it, this@loadHistory)

        }
    }

}
