package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler bound to an explicit looper, with a kind picked at construction like the app's other
 * kind-switch handlers. Kind 7 is DownloadScheduler's main-thread handler: it posts runnables and
 * delivers their callbacks; messages carrying a Runnable in obj are run, the rest go to Handler.
 */
class MessageHandler(looper: Looper, val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (kind) {
            7 -> (msg.obj as? Runnable)?.run() ?: super.handleMessage(msg)
            else -> super.handleMessage(msg)
        }
    }
}
