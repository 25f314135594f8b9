package actions

import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.delay

/**
 * Waits for the given delay, then moves the bottom panel to its first item.
 */
class DelayedPanelUpdate(
    private val delayMillis: Long,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // Smooth scroll. If the coroutine is cancelled during the delay, the panel does not move.
        activity.bottomPanelBinding.viewPager.setCurrentItem(0, true)
    }
}
