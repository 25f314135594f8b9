/*
 * Wraps a WorkManager worker whose doWork does nothing and always reports success.
 */
package com.sylevio.ufo_browser.download

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker

class DownloadHelper {
    class DownLoadFileWorkManager(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
        override fun doWork(): Result {
            return Result.success()

        }
    }
}
