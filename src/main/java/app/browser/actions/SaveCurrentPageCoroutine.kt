/*
 * Persists the current web page. A null or blank URL reports null to onSaved. Otherwise the page
 * state is saved into a Bundle, its id is recorded as current, and its PageInfo is written on the
 * IO dispatcher.
 */
package app.browser.actions

import android.os.Bundle
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.view.webpage.WebPage
import com.sylevio.ufo_browser.db.entity.PageInfo
import app.browser.PageInfoMapper
import app.util.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveCurrentPageCoroutine(webPage: WebPage, onSaved: ((PageInfo?) -> Unit)?, mainActivity: MainActivity) {
    // The comparison with false is true for both a null URL and a blank one.
    if (webPage.getUrl()?.isBlank() != false) {
        onSaved?.invoke(null)
        return
    }
    val pageId = webPage.pageId
    val bundle = Bundle()
    val saveState = webPage.saveState(bundle)
    // An empty or null saved state takes the savePageCoroutine path, which ends in
    // PageInfoRemoveJob. Any other state goes to savePageStateCoroutine, which ends in
    // PageInfoUpdateJob.
    if (saveState == null || saveState.size <= 0) {
        SettingsStore.setCurrentPageId(pageId)
        val fromPage = PageInfoMapper(null).toPageInfo(webPage)
        withContext(Dispatchers.IO) { savePageCoroutine(mainActivity, pageId, bundle, fromPage, onSaved) }
        return
    }
    SettingsStore.setCurrentPageId(pageId)
    val fromPage2 = PageInfoMapper(null).toPageInfo(webPage)
    withContext(Dispatchers.IO) { savePageStateCoroutine(mainActivity, pageId, bundle, fromPage2, onSaved) }
}
