package app.ui.actions

import com.sylevio.ufo_browser.ui.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.loadPages(){
    // The saved pages; only the updater runs on Main.
    val webPages = database.loadPages()
    withContext(Dispatchers.Main){
        PageListUpdater(this@loadPages, webPages, null).invoke(this, null)
    }
}
