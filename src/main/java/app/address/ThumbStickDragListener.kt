/*
 * Turns drag gestures from a DragCallback source into moves and scale changes of the activity's
 * thumb stick and its container. onDragStart stores the finger's start X in startX and the stick's
 * translation, and sets one of two flags on the stick from a preference. onDrag then either
 * repositions the stick or, while startX is set, drives the flagged effect through
 * BrowserPanelHandler. onDragDone clears startX and both flags and restores full scale, so start,
 * drag, done is the order these non-position drags need. restoreScale works apart from drags and
 * switches the container between full size and the activity's thumbStickScale.
 */
package app.address

import actions.BrowserPanelHandler
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.transition.TransitionManager
import app.browser.page.PageActions
import app.browser.ui.logDebug as debugLog
import app.filechooser.AnimatorConfig
import app.ui.dialog.DragCallback
import app.ui.dialog.ThumbStickAction
import app.util.SettingsStore
import com.sylevio.ufo_browser.MainActivity

/**
 * Handles ThumbStick drag events and scale switching.
 *
 *   - onDrag(isPositionDrag=true, x, y): converts absolute X/Y to view position,
 *     updates ThumbStick layout position.
 *   - onDrag(isPositionDrag=false, x, y): tracks finger movement from [startX];
 *     updates the ThumbStick scale and calls ThumbStickAction when movement
 *     reaches 100px.
 *   - restoreScale(initialScale): switches the ThumbStick scale, animating its
 *     parent with an OvershootInterpolator.
 */
class ThumbStickDragListener(
    private val activity: MainActivity
) : DragCallback {

    /**
     * Set by onDragStart and reset to 0 by onDragDone; onDrag ignores non-position drags while it
     * is 0.
     */
    var startX = 0f

    override fun onDrag(isPositionDrag: Boolean, x: Float, y: Float) {
        if (isPositionDrag) {
            "onDrag : $x  x  $y".debugLog()
            val isRightPosition = activity.isJogRightPosition
            // halfWidth carries a sign from the stick's side: a container width of 200 gives +100
            // on the right and -100 on the left, so x = 300 becomes newX 400 or 200.
            val halfWidth = activity.jogButtonLayoutBinding.jogButtonContainer.width.let { w -> if (!isRightPosition) -w.toInt() else w.toInt() } / 2
            var newX = (x + halfWidth.toFloat()).toInt()
            val containerH = activity.binding.contentLayout.height.toFloat()
            val marginAdj = activity.jogButtonLayoutBinding.jogButtonContainer.height / 2
            // Y is taken from the content height: containerH 1000, y 300 and a container height of
            // 80 give 1000 - 300 - 40 = 660.
            val newY = (containerH - y - marginAdj).toInt()
            activity.moveThumbStick(newX.toFloat(), newY.toFloat(), false)
        } else {
            "onDrag :$x, $y".debugLog()
            if (startX != 0f) {
                val thumbStick = activity.jogButtonLayoutBinding.jogButton
                val deltaX = x - startX
                val handler = BrowserPanelHandler(activity, 5)
                // While jogFlagA is set, the stick mirrors the finger in X from downX, with zero
                // duration so it jumps on each event.
                if (thumbStick.jogFlagA) {
                    thumbStick.animate()
                        .translationX(thumbStick.downX - deltaX)
                        .translationY(thumbStick.downY)
                        .setDuration(0)
                        .start()
                    val absDelta = Math.abs(deltaX)
                    val shouldShowIcon = false
                    // Below full scale the target climbs toward 1 with the distance: scale 0.5 and
                    // 50px give 0.5 + 0.5 * 0.5 * 0.4 = 0.6; at scale 1 it stays 1.0.
                    val targetScale = if (thumbStick.scale != 1f) {
                        thumbStick.scale + (absDelta / 100f) * (1f - thumbStick.scale) * 0.4f
                    } else {
                        1.0f
                    }
                    handler(shouldShowIcon, targetScale, {})
                    // At 100px in either direction jogFlagA is cleared first, so ThumbStickAction
                    // kind 0 is handed over once per drag, with scale 1.
                    if (Math.abs(deltaX) >= 100f) {
                        thumbStick.jogFlagA = false
                        val finalScale = 1.0f
                        handler(true, finalScale, ThumbStickAction(thumbStick, 0))
                    }
                }
                val thumbStick2 = activity.jogButtonLayoutBinding.jogButton
                val deltaX2 = x - startX
                val handler2 = BrowserPanelHandler(activity, 6)
                if (thumbStick2.animating) {
                    val absDelta2 = Math.abs(deltaX2)
                    // The distance is capped at 100 so the ratio stays within 0..1. At scale 1
                    // with dimAlpha 0.6, 50px gives 1 - 0.4 * 0.5 * 0.5 = 0.9 and 150px gives 0.8;
                    // below full scale, 50px gives 0.6 + 0.4 * 0.5 * 0.4 = 0.68.
                    val clampedThreshold = if (absDelta2 > 100f) 100f else absDelta2
                    val targetScale2 = if (thumbStick2.scale == 1f) {
                        1f - (1f - thumbStick2.dimAlpha) * (clampedThreshold / 100f) * 0.5f
                    } else {
                        thumbStick2.dimAlpha + (1f - thumbStick2.dimAlpha) * (clampedThreshold / 100f) * 0.4f
                    }
                    "startScale : ${thumbStick2.scale}, Scale : $targetScale2".debugLog()
                    handler2(false, targetScale2, {})
                    if (clampedThreshold.toInt() >= 100) {
                        thumbStick2.animating = false
                        // startScale must be read before scale is overwritten with 1 on the next
                        // lines; otherwise it would always come out as dimAlpha.
                        val startScale = if (thumbStick2.scale == 1f) thumbStick2.dimAlpha else 1.0f
                        val endScale = 1.0f
                        thumbStick2.scale = endScale
                        handler2(true, startScale, ThumbStickAction(thumbStick2, 1))
                    }
                }
            }
        }
    }

    /**
     * An edge drag begins (Container): the drag is measured from the finger's start, the stick moves
     * from where it is, and the edge arms the stick while its thumbstick setting is on: the stick's
     * own edge the page scaling (animating, BrowserPanelHandler kind 6), the other edge the side
     * switch (jogFlagA, kind 5).
     */
    override fun onDragStart(fromLeft: Boolean, x: Float, y: Float) {
        val thumbStick = activity.jogButtonLayoutBinding.jogButton
        startX = x
        // These translations are the base that the mirrored X move in onDrag is measured from.
        thumbStick.downX = thumbStick.translationX
        thumbStick.downY = thumbStick.translationY
        activity.binding.dimOverlay.visibility = android.view.View.VISIBLE
        if (fromLeft != activity.isJogRightPosition) {
            thumbStick.animating = SettingsStore.prefs.getBoolean("keyEnableSameSideDrag", false)
        } else {
            thumbStick.jogFlagA = SettingsStore.prefs.getBoolean("keyEnableOtherSideDrag", false)
        }
    }

    /** The finger lifts: the drag ends, the page is back at full size and undimmed, and the stick springs back to its place. */
    override fun onDragDone(x: Float, y: Float) {
        val thumbStick = activity.jogButtonLayoutBinding.jogButton
        startX = 0f
        thumbStick.jogFlagA = false
        thumbStick.animating = false
        BrowserPanelHandler(activity, 6)(true, 1f, {})
        activity.binding.dimOverlay.visibility = android.view.View.GONE
        // The Y animation starts only when an X animation exists.
        thumbStick.xAnimation?.let {
            it.start()
            thumbStick.yAnimation.start()
        }
    }

    override fun restoreScale(initialScale: Int) {
        // With the zoom setting off, the call changes nothing.
        if (SettingsStore.isThumbStickZoomEnabled()) {
            var targetScale = 1f
            // The container's current scaleX picks the direction: exactly 1 switches to
            // thumbStickScale, and any other value switches back to 1.
            if (activity.jogButtonLayoutBinding.jogButtonContainer.scaleX == 1f) {
                targetScale = activity.thumbStickScale
            }
            val transitionTarget = activity.jogButtonLayoutBinding.jogButtonContainer.parent as ViewGroup
            val opts = AnimatorConfig()
            opts.setDuration(activity.animationDuration)
            // OvershootInterpolator lets the scale pass its target briefly before settling.
            opts.setInterpolator(OvershootInterpolator())
            TransitionManager.beginDelayedTransition(transitionTarget, opts)
            activity.jogButtonLayoutBinding.jogButtonContainer.scaleX = targetScale
            activity.jogButtonLayoutBinding.jogButtonContainer.scaleY = targetScale
            if (SettingsStore.isDimEnabled()) {
                // The dim alpha is the complement of the scale: thumbStickScale 0.7 gives 0.3, and
                // a return to 1 gives 0 while the overlay stays VISIBLE.
                activity.binding.dimOverlay.alpha = 1 - targetScale
                activity.binding.dimOverlay.visibility = android.view.View.VISIBLE
            }
        }
    }
}
