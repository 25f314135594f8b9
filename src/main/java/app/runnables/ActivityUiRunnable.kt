package app.runnables

import android.app.Activity
import android.view.WindowManager
import app.bindings.MainBinding

/**
 * UI work that a timer hands to the main thread. Kind 6 ends the one-minute full-brightness
 * period (actions.WebPageCallback) by handing brightness back to the system setting.
 */
class ActivityUiRunnable(private val binding: MainBinding, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val activity = binding.root.context as? Activity ?: return
                val window = activity.window
                window.attributes = window.attributes.apply {
                    screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                }
            }
        }
    }
}
