package app.observers

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.browser.ui.UrlUtils
import kotlin.jvm.internal.Ref

/** Follows a download's work (kind 14): the last state seen is kept in state, and the end is logged. */
class WorkInfoObserver(
    private val state: Ref.ObjectRef<Any?>,
    private val progress: Ref.IntRef,
    private val workManager: WorkManager,
    private val kind: Int
) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        val info = value ?: return
        state.element = info.state.name
        if (info.state.isFinished) UrlUtils.log("download ${info.id} : ${info.state}")
    }
}
