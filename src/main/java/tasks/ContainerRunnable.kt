package tasks

import com.sylevio.ufo_browser.view.Container
import com.sylevio.ufo_browser.view.ThumbStick

/** Runnable whose body is selected by [kind]; target is cast to what that body needs. */
class ContainerRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Redraws the touch trail after the cluster handler changed it.
            3 -> (target as Container).invalidate()
            // Once laid out, the thumb shows the image from the saved thumb-stick setting.
            5 -> (target as ThumbStick).refreshThumbImage(false)
            else -> throw IllegalArgumentException("ContainerRunnable kind $kind")
        }
    }
}
