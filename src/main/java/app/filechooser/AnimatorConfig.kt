package app.filechooser

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.transition.TransitionValues
import d1.f1_2

/**
 * Transition that animates a view's scale change, pivoting on the corner or edge named by gravity
 * (d1.f1_2 places the pivot and applies the animated "PROPNAME_SCALE_X/Y" values each frame).
 */
class AnimatorConfig : app.transition.TransitionOptions() {
    /** Gravity flags (Gravity.LEFT/RIGHT/TOP/BOTTOM) choosing the pivot; 0 scales around the centre. */
    @JvmField
    var gravity: Int = 0

    override fun captureStartValues(transitionValues: TransitionValues) = capture(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = capture(transitionValues)

    private fun capture(values: TransitionValues) {
        values.values[SCALE_X] = values.view.scaleX
        values.values[SCALE_Y] = values.view.scaleY
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) return null
        val startX = startValues.values[SCALE_X] as Float
        val startY = startValues.values[SCALE_Y] as Float
        val endX = endValues.values[SCALE_X] as Float
        val endY = endValues.values[SCALE_Y] as Float
        if (startX == endX && startY == endY) return null
        val view = endValues.view
        // The end scale is already set on the view; start from the old one.
        view.scaleX = startX
        view.scaleY = startY
        return ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("PROPNAME_SCALE_X", startX, endX),
            PropertyValuesHolder.ofFloat("PROPNAME_SCALE_Y", startY, endY),
        ).apply { addUpdateListener(f1_2(view, this@AnimatorConfig)) }
    }

    override fun getTransitionProperties(): Array<String> = arrayOf(SCALE_X, SCALE_Y)

    private companion object {
        const val SCALE_X = "app:AnimatorConfig:scaleX"
        const val SCALE_Y = "app:AnimatorConfig:scaleY"
    }
}
