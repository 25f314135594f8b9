package actions

import com.sylevio.ufo_browser.MainActivity

/**
 * Runs when a popup over the page is dismissed (MainActivity.showPopupView's onDismissed). Kind 4 is
 * the hide-rule selector picker: ActionHandler id 16 marks it open before showing it, and closing
 * it leaves the selector mode as MiniBrowserTransition does (the page's selection mark goes too).
 */
class DismissCallback(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> app.encoding2.MiniBrowserTransition.animateMiniBrowserScale(activity)
        }
        return Unit
    }
}
