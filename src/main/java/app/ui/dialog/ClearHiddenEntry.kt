/*
 * Suspending extension that passes one Hidden entry to the repository to clear.
 */
package app.ui.dialog

import com.sylevio.ufo_browser.db.entity.Hidden

suspend fun PageInfoViewModel.clearHiddenEntry(hidden: Hidden) {
	repository.clearHiddenEntry(hidden = hidden)
}
