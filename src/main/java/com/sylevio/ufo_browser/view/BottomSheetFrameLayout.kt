/*
 * A FrameLayout that drives its own BottomSheetBehavior and keeps a list of the sheet callbacks it
 * registers, so they can be detached together later. showBottomSheet adds a hide callback and
 * requests state 5 (hidden). expandBottomSheet replaces all tracked callbacks with one fade
 * callback tied to a backdrop view and requests state 3 (expanded). hideBottomSheet notifies and
 * detaches each tracked callback before requesting state 5. The view must be a CoordinatorLayout
 * child with a bottom sheet behavior, because BottomSheetBehavior.from throws otherwise.
 */
package com.sylevio.ufo_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.R
import app.browser.ui.UrlUtils
import app.ui.dialog.BottomSheetFadeCallback
import app.ui.dialog.BottomSheetHideCallback

class BottomSheetFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * The callbacks this view has attached to its behavior. expandBottomSheet and hideBottomSheet
     * walk this list to detach them, so a callback added to the behavior some other way is not
     * removed by those methods.
     */
    @JvmField val callbacks: MutableList<BottomSheetBehavior.BottomSheetCallback> = ArrayList()

    companion object {
        @JvmStatic
        fun showBottomSheet(
            bottomSheet: BottomSheetFrameLayout, xfadeAnim: (Float) -> Unit = {},
            cancelCallback: () -> Unit = {}
        ) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Callbacks that are already tracked stay attached; this one is added alongside them.
            val fadeCallback = BottomSheetHideCallback(5, bottomSheet, behavior, { cancelCallback() }, { xfadeAnim(it as Float) })
            bottomSheet.callbacks.add(fadeCallback)

            // 디버깅용
            var i = 0
            for (callback in bottomSheet.callbacks) {
                UrlUtils.log("onStateChanged, callbacks[$i] : $callback")
                i++
            }

            run {
                behavior.addBottomSheetCallback(fadeCallback)
            }

            UrlUtils.log("StateChagned : changeBottomSheet state Change To  : 5")
            // 5 is the hidden state, so the callback just added sees the change.
            behavior.setState(5)
        }
    }

    /**
     * Swaps every tracked callback for a single fade callback, then shows the backdrop at alpha 0
     * and requests state 3. The backdrop is tagged with the behavior so code that holds only the
     * backdrop can reach it, and xfadeAnim is called once with 0 as the starting value.
     */
    fun expandBottomSheet(xfadeBase: View, xfadeAnim: (Int) -> Unit) {
        val behavior = BottomSheetBehavior.from(this)
        for (callback in callbacks) {
            behavior.removeBottomSheetCallback(callback)
        }
        callbacks.clear()
        val fadeCallback = BottomSheetFadeCallback(behavior, { xfadeAnim(it as Int) }, this, xfadeBase)
        callbacks.add(fadeCallback)
        run {
            behavior.addBottomSheetCallback(fadeCallback)
        }
        xfadeBase.setTag(R.id.drawScrollBars, behavior)
        xfadeBase.setVisibility(View.VISIBLE)
        xfadeBase.setAlpha(0.0f)
        behavior.setState(3)
        xfadeAnim.invoke(0)
    }

    fun hideBottomSheet(cancelCallback: () -> Unit) {
        val behavior = BottomSheetBehavior.from(this)
        // Each callback is given state 5 directly and detached before K(5) runs, so it sees the
        // change even though it is no longer registered. A copy is walked: a callback may drop itself from the list.
        for (callback in callbacks.toList()) {
            callback.onStateChanged(this, 5)
            behavior.removeBottomSheetCallback(callback)
        }
        // Cleared after the loop has detached each entry, so the list and the behavior agree again
        // before the new state is set.
        callbacks.clear()
        behavior.setState(5)
        // Runs straight after the state is requested, not when the hide animation ends.
        cancelCallback.invoke()
    }

    fun isExpanded(): Boolean {
        val behavior = BottomSheetBehavior.from(this)
        // With fitToContents off, states 1 to 3 (dragging, settling, expanded) all count as
        // expanded; with it on, only state 3 counts.
        return (!behavior!!.isFitToContents && behavior.state <= 3) || behavior.state == 3
    }

    fun isCollapsedOrHidden(): Boolean {
        val behavior = BottomSheetBehavior.from(this)
        return if (!behavior!!.isFitToContents) {
            // In both branches any state from 4 upward counts (collapsed 4, hidden 5,
            // half-expanded 6), whatever fitToContents is.
            behavior.state >= 4 || behavior.state == 5
        } else {
            behavior.state >= 4 || behavior.state == 5
        }
    }

    fun skipCollapsed() {
        val behavior = BottomSheetBehavior.from(this)
        // A hiding sheet then goes straight to hidden instead of stopping at collapsed.
        behavior.skipCollapsed = true
    }
}
