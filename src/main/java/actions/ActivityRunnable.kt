/*
 * Runs one of several main-activity UI steps chosen by kind. Kinds 1 and 2 pass a MainActionTask
 * to the activity's runCallback, and kind 3 gives the activity binding to the contents layout and
 * bottom bar behaviors. Kind 0 hides the shortcut layout, and any other value animates the slide
 * view back to translationX 0.
 */
package actions

import android.animation.ObjectAnimator
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.behavior.BottomBehavior
import com.sylevio.ufo_browser.behavior.ContentsBehavior
import app.utils.CommonUtils

class ActivityRunnable(
    val activity: MainActivity,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                activity.runCallback(MainActionTask(activity, 27))
            }

            2 -> {
                activity.runCallback(MainActionTask(activity, 29))
            }

            3 -> {
                // The layout params must be CoordinatorLayout params or the cast throws. The
                // behaviors themselves use safe casts, so a missing behavior or one of another
                // type is skipped without error.
                val contentsBehavior =
                    (activity.binding.contentsLayout.layoutParams as CoordinatorLayout.LayoutParams).getBehavior()

                (contentsBehavior as? ContentsBehavior)?.contentsHolder = activity.binding

                val bottomBehavior =
                    (activity.binding.bottomBar.layoutParams as CoordinatorLayout.LayoutParams).getBehavior()
                (bottomBehavior as? BottomBehavior)?.contentsHolder = activity.binding
            }

            0 -> {
                activity.shortcutLayoutBinding.root.visibility = View.GONE
            }

            else -> {
                activity.binding.slideView.setTag(2131297051, false)
                val objectAnimator =
                    ObjectAnimator.ofFloat(activity.binding.slideView, "translationX", 0.0f)
                objectAnimator.duration = activity.animationDuration
                CommonUtils.addAnimatorListener(
                    objectAnimator, false,
                    SettingsLambda(activity, 2), null, null,
                    SettingsLambda(activity, 3), 13
                )
                objectAnimator.start()
                // Stored only after start(), so the activity keeps a reference to the slide
                // animation that is already running.
                activity.pendingAnimator = objectAnimator
            }
        }
    }
}
