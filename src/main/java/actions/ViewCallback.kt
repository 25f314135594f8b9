package actions

import android.view.View

/**
 * Runs once a popup view is on screen (MainActivity.showPopupView's onShown), with the binding of
 * the popup's content. Kind 4 is the hide-rule selector picker; ActionHandler id 16 fills and wires
 * the whole binding before showing it, so nothing is left to do for it here. (The first commit
 * gives no body for this kind.)
 */
class ViewCallback(private val binding: Any?, private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = Unit
}
