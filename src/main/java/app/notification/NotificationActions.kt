package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import java.util.UUID

object NotificationActions {
    /** Adds an action that cancels the work with this id through WorkManager. */
    @JvmStatic
    fun addCancel(builder: NotificationCompat.Builder, context: Context, workId: UUID, title: CharSequence): NotificationCompat.Builder {
        val pendingIntent = WorkManager.getInstance(context).createCancelPendingIntent(workId)
        builder.addAction(android.R.drawable.ic_delete, title, pendingIntent)
        return builder
    }
}
