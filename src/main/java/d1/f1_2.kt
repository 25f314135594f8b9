/*
 * Animator update listener whose mode is picked by constructor. With an AnimatorConfig it scales a
 * view each frame around a pivot taken from the config's gravity; with a second View it
 * invalidates that view's parent each frame so the parent redraws.
 */
package d1

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import app.filechooser.AnimatorConfig

class f1_2 : ValueAnimator.AnimatorUpdateListener {

  companion object {
    private const val SCALE_PARENT = 0
    private const val SCALE_TO_GRAVITY = 1
  }

  private val view: View
  private val config: Any
  private val type: Int

  constructor(view: View, config: AnimatorConfig) {
    this.view = view
    this.config = config
    type = SCALE_TO_GRAVITY
  }

  /** Redraw mode: config is the view whose parent is invalidated on each frame. */
  constructor(config: View, view: View) {
    this.config = config
    this.view = view
    type = SCALE_PARENT
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Here config must have a View parent, or the cast throws.
    if (type == SCALE_PARENT) {
      ((config as View).parent as View).invalidate()
    } else {
      scaleToGravity(animation)
    }
  }

  private fun scaleToGravity(animation: ValueAnimator) {
    val gravity = (config as AnimatorConfig).gravity
    // LEFT is tested before RIGHT and TOP before BOTTOM; with no match the pivot is centred, for
    // example at (100, 50) on a 200x100 view.
    when {
      (gravity and Gravity.LEFT) == Gravity.LEFT ->
        view.pivotX = 0F
      (gravity and Gravity.RIGHT) == Gravity.RIGHT ->
        view.pivotX = 1F * view.width
      else ->
        view.pivotX = view.width / 2F
    }

    when {
      (gravity and Gravity.TOP) == Gravity.TOP ->
        view.pivotY = 0F
      (gravity and Gravity.BOTTOM) == Gravity.BOTTOM ->
        view.pivotY = 1F * view.height
      else -> view.pivotY = view.height / 2F
    }

    view.scaleX = animation.getAnimatedValue("PROPNAME_SCALE_X") as Float
    view.scaleY = animation.getAnimatedValue("PROPNAME_SCALE_Y") as Float
  }

}
