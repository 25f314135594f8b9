/*
 * Packs several unrelated deferred actions into one Runnable, choosing the action by an integer
 * branch code fixed at construction. Each run casts the stored target and argument to the types
 * that branch expects and then acts on them. Whoever creates the task must therefore pair each
 * code with matching objects.
 */
package app.dispatch2

import android.content.Context
import android.util.Log
import app.camera.CameraViewModel
import app.executor.ReleasableTask
import app.executor.ReleasableTaskAfter
import app.executor.TimestampedTask
import logging.Logger
import app.perf.PerfPrefsHolder
import app.remote.ConnectivityState
import app.tasks.ResultCallbackHolder
import app.transport.RequestData
import app.transport.RequestDispatcher
import app.ui.CropFragment
import app.util.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.sylevio.ufo_browser.model.PageError
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.view.main.js.WebViewInterface
import com.takusemba.cropme.CropLayout
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Runs one of several deferred actions, selected by [branch], on [target] with [argument].
 */
class ContinuationTask(
    val target: Any?,
    val argument: Any?,
    val branch: Int
) : Runnable {
    /**
     * Every branch begins with unchecked casts, so a target or argument of the wrong type throws
     * ClassCastException before that branch does any work.
     */
    override fun run() {
        when (branch) {
            0 -> {
                val originalTarget = target as PageCallback
                val networkReachability: NetworkReachability = argument as NetworkReachability
                // Restart only when the reachability change does not match the current state.
                if ((networkReachability != NetworkReachability.REACHABLE || originalTarget.connectivity.state != ConnectivityState.ONLINE)
                    && (networkReachability != NetworkReachability.UNREACHABLE || originalTarget.connectivity.state != ConnectivityState.OFFLINE)
                    && originalTarget.streamsActive
                ) {
                    // For example, UNREACHABLE arriving while the state is ONLINE, with streams
                    // active, restarts here; REACHABLE while ONLINE fails the first clause and
                    // skips the restart.
                    RemoteLogger.log(
                        1,
                        "RemoteStore",
                        "Restarting streams for network reachability change."
                    )
                    originalTarget.restartStreams()
                }
            }
            1 -> {
                val task0 = target as ResultCallbackHolder
                val original0 = argument as Callable<*>
                try {
                    task0.callback.onSuccess(original0.call())
                } catch (e: Exception) {
                    // onSuccess sits inside the try, so an exception it throws also reaches
                    // onFailure; the failure is then wrapped and rethrown so the running thread
                    // sees it too.
                    task0.callback.onFailure(e)
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val task1 = target as ReleasableTask
                val original1 = argument as Runnable
                try {
                    original1.run()
                } finally {
                    // Release runs whether the runnable returns normally or throws.
                    task1.releasable.release()
                }
            }
            3 -> {
                val task2 = target as TimestampedTask
                val original2 = argument as Runnable
                // The time is taken just before the runnable starts, in milliseconds since the
                // epoch, so it marks the start rather than the completion.
                task2.timestamp = Date().getTime()
                original2.run()
            }
            4 -> {
                val task3 = target as ReleasableTaskAfter
                val original3 = argument as Runnable
                try {
                    original3.run()
                } finally {
                    // Same release-in-finally rule as branch 2, applied to a different holder
                    // type.
                    task3.releasable.release()
                }
            }
            5 -> {
                val task4 = target as PerfPrefsHolder
                val original4 = argument as Context?
                if (task4.prefs == null && original4 != null) {
                    task4.prefs = original4.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            6 -> {
                val task5 = target as RequestDispatcher
                val original5 = argument as RequestData
                val logger: Logger = RequestDispatcher.logger
                task5.dispatch(original5.key, original5.value);
            }
            7 -> {
                val task6 = target as CameraViewModel
                val original6 = argument as Future<*>
                try {
                    // get blocks until the future completes, and LiveData.setValue must run on the
                    // main thread. Only execution and interruption failures are logged; a null
                    // live data throws NullPointerException.
                    task6.cameraProviderLiveData!!.setValue(original6.get())
                } catch (e: ExecutionException) {
                    Log.e("CameraXViewModel", "Unhandled exception", e)
                } catch (e: InterruptedException) {
                    Log.e("CameraXViewModel", "Unhandled exception", e)
                }
            }
            8 -> {
                val task7 = target as WebViewInterface
                val pageError: PageError = argument as PageError
                val activity = task7.activity
                val pageError2 = activity.currentPage
                // A missing current page only skips recording the error; the error page is shown
                // either way.
                if (pageError2 != null) {
                    pageError2.pageError = pageError
                }
                activity.showErrorPage(pageError)
            }
            else -> {
                // Any branch value outside 0 through 8, negatives included, ends up here.
                val task = target as ThumbstickDisplayData;
                val fragment = argument as CropFragment
                val magnification = CropFragment.ZERO_INDEX
                val borderSize = task.borderSize
                // Scale the border size to the current crop layout width.
                val size =
                    (fragment.binding.cropLayout as CropLayout).width * borderSize / fragment.directionRadius
                val shapeableImageView = fragment.binding.cropOutLine as ShapeableImageView
                // Example: a crop layout 600 wide, border size 4 and radius 200 give 600 * 4 / 200
                // = 12; only the copy carries the scaled size.
                val thumbstickDisplayDataCopy = task.copy(borderSize = size)
                AppUtils.applyThumbstickStyle(shapeableImageView, thumbstickDisplayDataCopy, 0, null, false, 12)
            }
        }
    }
}
