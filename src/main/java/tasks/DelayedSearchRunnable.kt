package tasks

import android.app.Activity
import app.ui.callbacks.ShortcutListRefresher
import app.ui.callbacks.reloadPageListTask
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The address bar's debounced search (DelayedSearchTask posts it, kind 26): the visited and page lists
 * are read again, then the shortcut list shows the shortcuts, open pages and visited pages that match
 * the typed words, or the shortcut grid for no text (ShortcutListRefresher).
 */
class DelayedSearchRunnable(
    @JvmField val query: String,
    activity: Activity,
    @JvmField val flagRef: Ref.BooleanRef,
    @JvmField val kind: Int,
    unused: Any?
) : Runnable {
    @JvmField val activity = activity as MainActivity

    override fun run() {
        activity.activityScope.launch(Dispatchers.IO) {
            reloadPageListTask(activity)
            withContext(Dispatchers.Main) { ShortcutListRefresher(activity, query, activity.menuIndex(), true).run() }
        }
    }
}
