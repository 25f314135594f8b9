/*
 * Applies each animated color value either to a WebPage's background (mode 0) or to the
 * MainActivity's theme bars (any other mode); the target is cast according to mode.
 */
package actions

import android.animation.ValueAnimator
import app.ui.helpers.applyThemeBarColors
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.view.webpage.WebPage

class ColorAnimationListener(
	val target: Any,
	val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (mode) {
			0 -> {
				(target as WebPage).let {
					// Pages flagged for closing are skipped; a failed cast or background call is
					// printed, not thrown, so the animation keeps running.
					if (!it.reserveCloseWebView) {
						try {
							(animation.animatedValue as Int).let { value ->
								it.setBackgroundColor(value)
							}
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				}
			}
			else -> {
				(target as MainActivity).applyThemeBarColors(
					animation.animatedValue as Int,
					true
				)
			}
		}
	}

}
