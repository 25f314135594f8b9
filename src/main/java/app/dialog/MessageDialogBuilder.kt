package app.dialog

import android.graphics.drawable.Drawable
import app.ui.MessageDialogFragment

/**
 * Fills a MessageDialogFragment before it is shown: callers set the message and icon here, set the
 * buttons on [dialog] directly, then call dialog.show(fragmentManager, tag).
 */
class MessageDialogBuilder {
    val dialog = MessageDialogFragment()

    fun setMessage(message: String?): MessageDialogBuilder = apply { dialog.message = message }

    fun setIcon(icon: Drawable?): MessageDialogBuilder = apply { dialog.icon = icon }
}
