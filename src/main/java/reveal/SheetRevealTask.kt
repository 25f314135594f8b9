package reveal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import functional.invoke.BinaryFunction

/**
 * Runs once before the sheet's first draw (BottomSheetShowTask hides the content with alpha 0 for
 * a collapsed target): shows the content, moves the sheet to targetState, then tells onReady.
 */
class SheetRevealTask(
    private val contentView: View,
    private val behavior: BottomSheetBehavior<*>,
    private val onReady: BinaryFunction?,
    private val targetState: Int,
) : Runnable {
    override fun run() {
        contentView.alpha = 1f
        behavior.state = targetState
        onReady?.invoke(behavior, targetState)
    }
}
