/*
 * Suspending extension that asks the view model's repository to clear its pages.
 */
package app.ui.dialog

suspend fun PageInfoViewModel.clearAllHidden() {
	repository.clearPages()
}
