/*
 * Wraps NotificationManager for download notifications. The constructor registers a low-importance
 * channel on Android O and later. Every notification is built on that channel with the app's icon,
 * colour and big-text style; then the caller's lambda adjusts the builder, and the result is
 * posted under the given id and tag. Posting again with the same id and tag replaces the earlier
 * notification, and cancelNotification removes it.
 */
package download2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sylevio.ufo_browser.R

class DownloadNotifier(val context: Context) {

    /**
     * The manager kept here is the one used by notify and cancel.
     */
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; once a channel is created, the platform keeps its
        // settings, so later changes here do not affect an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ufo_browser_download",
                "ufo_browser_channel",
                NotificationManager.IMPORTANCE_LOW)
            channel.vibrationPattern = longArrayOf(0)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun cancelNotification(id: Int, tag: String? = null) {
        notificationManager.cancel(tag, id)
    }

    /**
     * Reposts notification id with the title, text and (when given) progressText as sub text;
     * onProgressUpdate then sets the progress bar and actions on the builder.
     */
    fun updateNotification(
        id: Int,
        title: CharSequence?,
        text: CharSequence,
        progressText: CharSequence? = null,
        onProgressUpdate: (NotificationCompat.Builder) -> Any?
    ) {
        // A null title is posted as an empty string.
        showNotification(id, title ?: "", text) { builder ->
            if (progressText != null) {
                builder.setSubText(progressText)
            }
            onProgressUpdate(builder)
        }
    }

    /**
     * bigText defaults to text, so the expanded view shows the same text unless another is given.
     */
    fun showNotification(
        id: Int,
        title: CharSequence,
        text: CharSequence = "",
        bigText: CharSequence = text,
        tag: String? = null,
        body: (NotificationCompat.Builder) -> Unit = {}
    ) {
        val notification = buildNotification(title, text, bigText, body)
        notificationManager.notify(tag, id, notification)
    }

    fun buildNotification(
        title: CharSequence,
        text: CharSequence,
        bigText: CharSequence,
        body: (NotificationCompat.Builder) -> Unit
    ): Notification {
        val context = context
        val builder = NotificationCompat.Builder(context, "ufo_browser_download")
        builder.setContentTitle(title)
        builder.setContentText(text)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(bigText)
        builder.setStyle(style)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setSmallIcon(R.drawable.ic_launcher_smaller)
        builder.setColor(ContextCompat.getColor(context, R.color.ufo_orange))
        // body runs after the defaults, so it can override any of them before build().
        body(builder)
        return builder.build()
    }
}
