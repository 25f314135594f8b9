/*
 * Wraps one target object and an integer kind into a no-argument function whose invoke switches on
 * kind to run one small action, such as cancelling a JS prompt, opening the database, reading a
 * theme colour, checking whether a worker stopped, or a reflection lookup. invoke sends groups of
 * kinds to the helpers computeInt, createList, createIterator, resolveScope, perform and
 * isWorkerStopped. Each helper switches on the same kind again, so a kind and its target type must
 * match or the cast throws ClassCastException. Both fields are fixed at construction, and the only
 * state changed is the holder that kind 28 clears.
 */
package actions

import app.adapters.HistoryAdapter
import app.adapters.MultiTypeListAdapter
import app.adapters.SelectorInfoAdapter
import android.content.Context
import android.webkit.JsPromptResult
import android.widget.TextView
import app.browser.actions.ToolbarFunction
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.download.DownloadCompleteWorker
import com.sylevio.ufo_browser.download_old.DownloadWorker
import com.sylevio.ufo_browser.download_old.LocalDownloadWorker
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickActionSettingActivity
import com.sylevio.ufo_browser.view.layout.SearchEngineView
import com.sylevio.ufo_browser.view.main.js.WebViewInterface
import download2.DownloadNotifier
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.backup.RestoreDoneContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.reflect.KTypeParameter
import app.util.SettingsUtils
import util.ThemeUtils
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

// Shared no-argument action; `kind` selects which action runs on `target`.
class ActionRunner(
    private val target: Any,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?>, functional.invoke.NullaryFunction {

    /**
     * Kind 8 reads DownloadWorker.isStopped, and every other kind (here kind 9) reads
     * LocalDownloadWorker.isStopped.
     */
    fun isWorkerStopped(): Boolean {
        return when (kind) {
            8 -> (target as DownloadWorker).isStopped
            else -> (target as LocalDownloadWorker).isStopped
        }
    }

    /**
     * Kinds that only cause a side effect return Unit. Any kind not listed, including 0 and 2,
     * falls to resolveScope and so needs a KClass target.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                perform()
                return Unit
            }
            3 -> return AppDatabase.getInstance(target as TheApplication)
            4 -> return computeInt()
            5 -> return computeInt()
            6 -> return computeInt()
            7 -> return DownloadNotifier((target as DownloadCompleteWorker).context)
            8 -> return isWorkerStopped()
            9 -> return isWorkerStopped()
            10 -> {
                // The result of mkdirs is ignored, so the File is returned whether the directory
                // already existed, was just created, or could not be made.
                val file = File((target as Context).filesDir, "bundles")
                file.mkdirs()
                return file
            }
            11 -> {
                perform()
                return Unit
            }
            12 -> return createList()
            // The first commit built SettingsActivity's rows here (SettingsUtils.buildItems); the
            // activity now builds its own rows and nothing constructs kind 13.
            13 -> throw IllegalStateException("No rows to build for " + (target as SettingsActivity))
            14 -> {
                val activity = target as ThumbstickActionSettingActivity
                // Labels keep the order of toolbarFunctions, so entry i of the array names
                // function i.
                return activity.toolbarFunctions.map { it.getLabel(activity) }.toTypedArray()
            }
            15 -> return TextView(target as Context)
            16 -> {
                perform()
                return Unit
            }
            17 -> {
                perform()
                return Unit
            }
            18 -> return createIterator()
            19 -> return createIterator()
            20 -> return (target as KClass<*>).supertypes
            21 -> return (target as KProperty0<*>).getter
            22 -> return (target as KProperty1<*, *>).getter
            23 -> return (target as KProperty2<*, *, *>).getter
            24 -> return createList()
            25 -> return createList()
            26 -> return computeInt()
            27 -> return resolveScope()
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val builtins = target as kotlin.jvm.internal.Ref.ObjectRef<(() -> Any?)?>
                // The holder works as a one-shot initializer: the first call runs it and clears
                // it, and any later call finds null and throws AssertionError.
                val initializer = builtins.element
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = initializer.invoke()
                // The clear happens only after invoke returns, so an initializer that throws stays
                // in the holder and the next call tries it again.
                builtins.element = null
                return settings
            }
            else -> return resolveScope()
        }
    }

    fun computeInt(): Int {
        var i = 0
        when (kind) {
            // Kinds 4 to 6 read the same theme colour and differ only in which adapter supplies
            // the Context.
            4 -> return ThemeUtils.getThemeColor((target as MultiTypeListAdapter).context)
            5 -> return ThemeUtils.getThemeColor((target as HistoryAdapter).context)
            6 -> return ThemeUtils.getThemeColor((target as SelectorInfoAdapter).context)
            else -> {
                // Sum of per-entry hashes, arrays hashed by content
                @Suppress("UNCHECKED_CAST")
                for ((key, value) in target as Map<String, Any>) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // For example, {"a" to 1} gives 1 xor (97 * 127) = 1 xor 12319 = 12318. Adding
                    // makes the total independent of iteration order, overflow wraps silently, and
                    // an empty map gives 0.
                    i += valueHash xor (key.hashCode() * 127)
                }
                return i
            }
        }
    }

    fun createIterator(): Iterator<*> {
        return when (kind) {
            // Kind 18 iterates an array target, and every other kind (here kind 19) iterates an
            // Iterable.
            18 -> (target as Array<*>).iterator()
            else -> (target as Iterable<*>).iterator()
        }
    }

    fun createList(): List<*> {
        when (kind) {
            12 -> {
                val activity = target as SearchEngineSettingActivity
                // Takes exactly the first four views, so fewer than four entries makes the
                // indexing throw.
                return listOf<SearchEngineView>(
                    activity.searchEngineViews[0],
                    activity.searchEngineViews[1],
                    activity.searchEngineViews[2],
                    activity.searchEngineViews[3]
                )
            }
            24 -> {
                val d = (target as KClass<*>).typeParameters
                // Flattens the upper bounds of every type parameter in declaration order, and a
                // class with no type parameters gives an empty list.
                val o1 = d.flatMap { it.upperBounds }
                return o1
            }
            else -> {
                val upperBounds = (target as KTypeParameter).upperBounds
                // map copies the bounds into a new list.
                return upperBounds.map { it }
            }
        }
    }

    fun resolveScope(): Collection<*> {
        return when (kind) {
            // Kind 27 returns all members, and every other kind that reaches here returns the
            // nested classes.
            27 -> (target as KClass<*>).members
            else -> {
                val descriptor = target as KClass<*>
                descriptor.nestedClasses
            }
        }
    }

    fun perform() {
        when (kind) {
            1 -> (target as JsPromptResult).cancel()
            11 -> {
                val scope = (target as RestoreActivity).lifecycleScope
                // The continuation runs on the main dispatcher inside the activity's
                // lifecycleScope, so it is cancelled if the activity is destroyed first.
                scope.launch(Dispatchers.Main, block = RestoreDoneContinuation(target, null) as suspend CoroutineScope.() -> Unit)
            }
            // The first commit named ToolbarFunction.JAVASCRIPT, which the enum does not have; nothing
            // constructs kind 16.
            16 -> MainActivity.runFunction((target as WebViewInterface).activity, ToolbarFunction.FUNC_NONE)
            else -> {
                // Kind 17 lands here, so its target must be a BaseDotsIndicator.
                val view = target as BaseDotsIndicator
                // The refresh is posted rather than run directly, so it runs later from the
                // view's UI thread queue.
                view.refreshDots()
            }
        }
    }
}
