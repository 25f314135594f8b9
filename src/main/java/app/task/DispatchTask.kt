package app.task

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import functional.invoke.BinaryFunction
import functional.invoke.UnaryFunction

/**
 * Callback whose behaviour is selected by [kind], holding two captured values.
 *
 * Kind 16 observes a FileDownloadWorker's WorkInfo (DownloadScheduler.observe): [receiver] is the
 * "done" callback, called with the output's file name and MIME type once the work succeeded;
 * [argument] is the "downloading" callback, called with the "key_progress" percentage while the
 * work runs.
 */
class DispatchTask(val receiver: Any?, val argument: Any?, val kind: Int) : Observer<WorkInfo?> {

    override fun onChanged(value: WorkInfo?) {
        when (kind) {
            16 -> {
                val info = value ?: return
                when (info.state) {
                    WorkInfo.State.RUNNING ->
                        (argument as UnaryFunction).invoke(info.progress.getInt("key_progress", 0))
                    WorkInfo.State.SUCCEEDED -> {
                        val output = info.outputData
                        (receiver as BinaryFunction).invoke(
                            output.getString("key_file_name"),
                            output.getString("key_mimetype")
                        )
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("DispatchTask kind $kind is not in the build")
        }
    }
}
