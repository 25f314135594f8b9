package app.lambda

import app.browser.ui.UrlUtils
import app.ui.MessageDialogFragment
import com.sylevio.ufo_browser.MainActivity
import functional.invoke.UnaryFunction

/**
 * Buttons of the font dialogs. Kind 5 is "apply" in MainActivityClickListener id 5's "폰트 적용?"
 * dialog on a Google Fonts specimen page: it closes the dialog. How the first commit then fetched
 * the font family is not in the tree (installing a downloaded archive is FontInstallHandler kind 2),
 * so only the request is logged.
 */
class FontApplyAction(
    private val fontName: String,
    private val activity: MainActivity,
    private val kind: Int,
) : UnaryFunction {
    override fun invoke(arg1: Any?): Any? {
        (arg1 as? MessageDialogFragment)?.dismiss()
        UrlUtils.log("apply font : $fontName ($kind)")
        return Unit
    }
}
