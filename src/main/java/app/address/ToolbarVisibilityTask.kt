package app.address

import app.browser.ui.isStartPageUrl
import com.sylevio.ufo_browser.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compares whether the shortcut panel is shown with whether the URL is a
 * start page or blank. When both match, sets the flag and continues on the
 * main thread.
 */
internal suspend fun ToolbarVisibilityTask(
    url: String,
    activity: MainActivity,
    flagWrapper: Ref.BooleanRef
) {
    val isStartPage = isStartPageUrl(url)
    val shouldShow = isStartPage || url.isBlank()
    // A translationY of 0 means the shortcut panel sits at its shown position.
    val toolbarVisible = activity.shortcutLayoutBinding.shortcutPanel.translationY == 0f
    // Nothing happens unless the panel's visibility already matches the start-page or blank state.
    if (toolbarVisible == shouldShow) {
        // The flag is set before switching to the main thread, so it is true when
        // SnackbarCloseAction runs.
        flagWrapper.element = true
        withContext(Dispatchers.Main) {
            HideShortcutLayoutCoroutine(shouldShow, activity, flagWrapper, null).f(Unit)
        }
    }
}
