/*
 * Runs a WorkManager job that switches to the IO dispatcher, hands itself to
 * DownloadCompleteCoroutine and returns that coroutine's Result. The notifier is built from the
 * worker's context on first use.
 */
package com.sylevio.ufo_browser.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import download2.DownloadCompleteCoroutine
import download2.DownloadNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadCompleteWorker(
    @JvmField val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    val notifier: DownloadNotifier by lazy { DownloadNotifier(context) }

    override suspend fun doWork(): Result {
        // The cast lets DownloadCompleteCoroutine be invoked as a suspend lambda whose receiver is
        // this IO-dispatcher scope.
        return withContext(Dispatchers.IO) {
            (DownloadCompleteCoroutine(this@DownloadCompleteWorker, null) as suspend CoroutineScope.() -> Result)(this)
        }
    }
}
