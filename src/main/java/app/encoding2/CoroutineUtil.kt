/*
 * Wraps kotlinx.coroutines helpers as static methods so Java callers can create a job, cancel or
 * check a context's job, and pass an exception to the context's handler. Each method forwards to
 * one library call and holds no state.
 */
package app.encoding2

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.Job as DefaultJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

object CoroutineUtil {

    @JvmStatic
    fun emptyJob(scope: CoroutineScope? = null): CoroutineJob {
        // Returns a new job with no parent. scope is not read.
        return DefaultJob(null)
    }


    /**
     * This does nothing when the context holds no job.
     */
    @JvmStatic
    fun cancelJob(h: CoroutineContext, e: CancellationException? = null) {
        h.cancel(e)
    }

    @JvmStatic
    fun ensureActive(h: CoroutineContext) {
        // Throws CancellationException if the context's job is no longer active.
        h.ensureActive()
    }


    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun handleCoroutineException(h: CoroutineContext, e: Throwable) {
        // Uses the context's CoroutineExceptionHandler if it has one.
        kotlinx.coroutines.handleCoroutineException(h, e)
    }



}
