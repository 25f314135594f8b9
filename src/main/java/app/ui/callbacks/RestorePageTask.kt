/*
 * Switches the browser to a saved page. It parks the current page in livePages with a timestamp
 * and updates block state when the host changes. It then refreshes the header and restores the
 * page. After 200 ms it updates the toolbar and may expand it.
 */
package app.ui.callbacks

import actions.UiCallbackLambda
import android.view.View
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.model.LivePage
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout
import kotlinx.coroutines.delay
import app.util.SettingsStore
import app.browser.ui.UrlUtils

suspend fun restorePageTask(activity: MainActivity, pageInfo: PageInfo) {
    activity.binding.autoScrollLayout.visibility = View.GONE
    BottomSheetFrameLayout.showBottomSheet(activity.bottomPageListBinding.bottomPageListBase)
    activity.currentPage?.let { page ->
        page.stopLoading()
        activity.savePageState(page)
        activity.livePages[page.pageId] = LivePage(System.currentTimeMillis(), page)
    }
    val url = pageInfo.url?.let { UrlUtils.hostOf(it) }
    if (url != null) {
        val currentUrl = activity.currentPage?.url?.let { UrlUtils.hostOf(it) }
        // A null current host counts as a different host. passAllBlock falls back to false when
        // there is no current page.
        if (url != currentUrl) {
            activity.updateBlockState(url, activity.currentPage?.passAllBlock ?: false)
        }
    }
    // The count is written only when it is positive, so a null or zero value leaves the previous
    // text in place.
    val blockCount = activity.pageInfoViewModel.pageCount.value as Int?
    if ((blockCount ?: -1) > 0) {
        activity.headLayoutBinding.pageCountText.text = blockCount.toString()
    }
    activity.headLayoutBinding.titleText.text = pageInfo.title
    activity.headLayoutBinding.urlEdit.setText(pageInfo.url)
    UrlUtils.log("HiddenStyle restorePage!!!")
    activity.restorePage(pageInfo, false, UiCallbackLambda.CASE_18)
    delay(200L)
    activity.updateToolbar(true)
    // The toolbar expands only when the bar is unlocked, auto header is on and the activity is not
    // in full-screen mode.
    if (!SettingsStore.isBarLocked() && SettingsStore.isAutoHeaderEnabled() && !activity.isFullScreenMode()) {
        activity.binding.toolbarLayout.setExpanded(true, true)
    }
}
