package tasks

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.ui.dialog.LanguageDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.view.Container
import com.sylevio.ufo_browser.view.ThumbStick

/** Runnable whose body is selected by [kind]; target is cast to what that body needs. */
class ContainerRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Redraws the touch trail after the cluster handler changed it.
            3 -> (target as Container).invalidate()
            // On the language sheet's first frame: the sheet's resting height is its whole height,
            // so it shows in full and a drag down closes it.
            4 -> {
                val sheet = (target as LanguageDialog).requireView().parent as View
                BottomSheetBehavior.from(sheet).peekHeight = sheet.height
            }
            // Once laid out, the thumb shows the image from the saved thumb-stick setting, and gets
            // the springs that TouchDispatcher starts on release to bring it back to its place.
            5 -> {
                val stick = target as ThumbStick
                if (stick.xAnimation == null) {
                    stick.xAnimation = SpringAnimation(stick, DynamicAnimation.TRANSLATION_X, 0f)
                    stick.yAnimation = SpringAnimation(stick, DynamicAnimation.TRANSLATION_Y, 0f)
                }
                stick.refreshThumbImage(false)
            }
            else -> throw IllegalArgumentException("ContainerRunnable kind $kind")
        }
    }
}
