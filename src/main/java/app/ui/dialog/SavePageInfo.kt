/*
 * Suspending extension that hands a PageInfo to the view model's repository to save.
 */
package app.ui.dialog

import com.sylevio.ufo_browser.db.entity.PageInfo

suspend fun PageInfoViewModel.savePageInfo(pageInfo: PageInfo) {
	repository.savePageInfo(pageInfo = pageInfo)
}
