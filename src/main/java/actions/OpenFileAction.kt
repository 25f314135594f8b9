/*
 * Runs once when the open action is chosen, using the held snackbar, notification id and activity.
 * All file details go to FileOpenReceiver in a single broadcast, so this class never starts a
 * viewer itself.
 */
package actions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.receiver.FileOpenReceiver
import kotlin.jvm.internal.Lambda
import wd.ScrollSetting

// Dismisses the snackbar, cancels the notification if one is given and asks FileOpenReceiver to open the file.
class OpenFileAction(
  @JvmField val snackbar: ScrollSetting,
  @JvmField val notificationId: Int,
  @JvmField val context: Context,
  @JvmField val activity: MainActivity,
  @JvmField val fileName: String,
  @JvmField val fileUri: String?,
  @JvmField val mimeType: String?
) : Lambda<Any?>(0), Function0<Any?>, functional.invoke.NullaryFunction {
  public override fun invoke(): Any? {
    snackbar.dispatchDismiss(3)
    // A negative notificationId means there is no notification to cancel.
    if (notificationId >= 0) {
      (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
          .cancel(notificationId)
    }
    val intent = Intent(
        activity.applicationContext, FileOpenReceiver::class.java)
    intent.action = "android.intent.action.VIEW"
    // The file name, the URI as text and the MIME type are passed under these extra keys.
    intent.putExtra("key_file_name", fileName)
    intent.putExtra("key_file_uri", Uri.parse(fileUri).toString())
    intent.putExtra("key_mimetype", mimeType)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.sendBroadcast(intent)
    return Unit
  }
}
