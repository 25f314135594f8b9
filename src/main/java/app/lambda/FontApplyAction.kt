package app.lambda

import app.browser.actions.fontFileCoroutine
import app.ui.MessageDialogFragment
import com.sylevio.ufo_browser.MainActivity
import functional.invoke.UnaryFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Buttons of the font dialogs. Kind 5 is "apply" in MainActivityClickListener id 5's "폰트 적용?"
 * dialog on a Google Fonts specimen page: it closes the dialog and fetches the family's archive
 * from the address that SwitchLambda kind 5 names through fontFileCoroutine, which queues it under
 * files/fonts; FontInstallHandler kind 2 unpacks and applies it once it is there.
 */
class FontApplyAction(
    private val fontName: String,
    private val activity: MainActivity,
    private val kind: Int,
) : UnaryFunction {
    override fun invoke(arg1: Any?): Any? {
        (arg1 as? MessageDialogFragment)?.dismiss()
        val download = "https://fonts.google.com/download?family=" + fontName
        activity.activityScope.launch(Dispatchers.IO) { fontFileCoroutine(download, fontName, activity) }
        return Unit
    }
}
