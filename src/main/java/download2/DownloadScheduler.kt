/*
 * Holds the app-wide context and WorkManager, resolves a filename off the main thread and enqueues
 * a FileDownloadWorker whose state can be observed by work id. appContext and workManager must be
 * set before enqueue or observe.
 */
package download2

import android.content.Context
import android.os.Looper
import android.webkit.DownloadListener
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import app.task.DispatchTask
import com.sylevio.ufo_browser.download.FileDownloadWorker
import functional.invoke.BinaryFunction
import functional.invoke.UnaryFunction
import handlers.MessageHandler
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadScheduler : DownloadListener {
    private val requests = HashMap<Any, Any>()

    private val mainHandler = MessageHandler(Looper.getMainLooper(), 7)

    lateinit var appContext: Context

    lateinit var workManager: WorkManager

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        TODO("Not yet implemented")
    }

    fun observe(lifecycleOwner: LifecycleOwner, uuid: UUID, downloading: UnaryFunction, done: BinaryFunction) {
        workManager.getWorkInfoByIdLiveData(uuid).observe(lifecycleOwner, DispatchTask(done, downloading, 16))
    }

    /**
     * For filename="a b.pdf", group 1 is "a b.pdf" with its quotes: group 2 holds the opening
     * quote, and the backreference requires the same closing one. filename*=UTF-8''x.pdf also
     * matches.
     */
    @JvmField val filenamePattern = "filename[^;\\n=]*=((['\"]).*?\\2|[^;\\n]*)".toRegex()

    suspend fun probe(url: String, contentDisposition: String?, mimeType: String?): Pair<String?, Boolean> = withContext(Dispatchers.IO) {
        FileNameResolver(url, contentDisposition, mimeType, null).f(Unit) as Pair<String?, Boolean>
    }

    suspend fun enqueue(url: String, dirName: String, mimeType: String?): UUID {
        // With no mimeType, the name is probed from the URL alone. Otherwise the mimeType itself
        // is passed on as the filename, with the not-found flag false.
        val (filename, notFoundFilename) = if (mimeType != null) {
            mimeType to false
        } else {
            probe(url, null, null)
        }

        val scannerWork = FileDownloadWorker.enqueue(appContext, InputDataBuilder(url, filename, notFoundFilename, dirName))

        return scannerWork.id
    }

}
