/*
 * Suspending extension that asks the repository to delete the hidden record with this id.
 */
package app.ui.dialog

suspend fun PageInfoViewModel.deleteHiddenById(id: Long) {
	repository.deleteHidden(id = id)
}
