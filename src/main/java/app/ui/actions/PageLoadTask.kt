package app.ui.actions

import com.sylevio.ufo_browser.ui.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.loadPages(){
    // Pages are the history list; only the updater runs on Main.
    val webPages = db.historyList()
    withContext(Dispatchers.Main){
        PageListUpdater(this@loadPages, webPages)
    }
}
