/*
 * Waits half a second, then runs ShowErrorPageCoroutine for the activity and URL on the main
 * dispatcher.
 */
package actions

import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedReloadJob(
	val activity: MainActivity,
	val url: String,
) {
	suspend fun load() {
        // Suspends without blocking a thread, and cancellation during the wait skips the error
        // page.
        delay(500L)

        withContext(Dispatchers.Main) {
            ShowErrorPageCoroutine(this@DelayedReloadJob.activity, this@DelayedReloadJob.url, null).invokeSuspend(Unit)
        }
    }
}
