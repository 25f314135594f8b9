package app.task

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import app.adapters.HiddenAdapter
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
 *
 * Kind 14 is a hide-rule row's popup menu (SwitchLambda 3): [receiver] is the HiddenAdapter and
 * [argument] the row's Hidden; "edit" hands the row to the adapter's actionListener (the rule
 * editor), "delete" to its clickListener, each with the row's position.
 */
class DispatchTask(val receiver: Any?, val argument: Any?, val kind: Int) : Observer<WorkInfo?>,
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 15) return onEngineMenuItemClick(item)
        val adapter = receiver as HiddenAdapter
        val position = adapter.items.indexOf(argument)
        when (item.itemId) {
            EDIT_ID -> adapter.actionListener?.invoke(position, argument)
            DELETE_ID -> adapter.clickListener?.invoke(position, argument)
            else -> return false
        }
        return true
    }

    /**
     * Kind 15: the search-engine row menu (actions.ClickAction kind 2): [receiver] is the
     * app.adapters.SearchEngineAdapter, [argument] the row's engine; "edit" (custom engines only)
     * goes to the adapter's selectListener, "delete" to its removeListener, with the row's position.
     */
    private fun onEngineMenuItemClick(item: MenuItem): Boolean {
        val adapter = receiver as app.adapters.SearchEngineAdapter
        val position = adapter.engines.indexOf(argument)
        when (item.itemId) {
            EDIT_ID -> adapter.selectListener?.invoke(position, argument)
            DELETE_ID -> adapter.removeListener?.invoke(position, argument)
            else -> return false
        }
        return true
    }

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

    private companion object {
        /** The menu item ids SwitchLambda 3 adds: edit, then delete. */
        const val EDIT_ID = 2131296853
        const val DELETE_ID = 2131296854
    }
}
