/*
 * Reads the file URI, mime type and notification id from the broadcast and cancels that
 * notification. It then starts a viewer for the URI, granting it read access.
 */
package com.sylevio.ufo_browser.receiver

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a finished download when its notification is tapped (extras key_file_uri, key_mimetype,
 * key_notification_id) and removes that notification.
 */
class FileOpenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // With no URI the receiver returns at once, and the notification is not cancelled either.
        val fileUri = intent.getStringExtra("key_file_uri") ?: return
        val mimetype = intent.getStringExtra("key_mimetype")
        val notificationId = intent.getIntExtra("key_notification_id", -1)
        // -1 is the default for a missing extra, so no notification is cancelled in that case.
        if (notificationId != -1) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        }
        val view = Intent(Intent.ACTION_VIEW)
        view.setDataAndType(Uri.parse(fileUri), mimetype)
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
