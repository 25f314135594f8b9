/*
 * Suspends 100 ms, then runs a PageMetaUpdater for the keyword on the main dispatcher, resuming
 * the caller afterwards.
 */
package actions

import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runDelayedLoadJob(activity: MainActivity, keyword: String?) {

	delay(100)

	withContext(Dispatchers.Main) {
		PageMetaUpdater(activity, keyword, null).invokeSuspend(Unit)
	}
}
