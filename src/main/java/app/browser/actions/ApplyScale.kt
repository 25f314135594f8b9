package app.browser.actions

import android.view.View
import com.sylevio.ufo_browser.MainActivity

/**
 * Kotlin face of WebPageHelpersKt's scale helper: scales view to scaleValue around the pivot
 * (pivot sizes of 0 or less fall back to the web container / page container size there).
 */
fun MainActivity.applyScale(
    view: View,
    scaleValue: Float,
    pivotXCoordinate: Float = view.width.toFloat(),
    pivotYCoordinate: Float = view.height.toFloat(),
    pivotY: Boolean = true,
) = WebPageHelpersKt.`applyScale$default`(this, view, scaleValue, pivotXCoordinate, pivotYCoordinate, pivotY, 0)
