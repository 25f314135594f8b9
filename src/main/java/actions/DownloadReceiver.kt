/*
 * Handles two kinds of broadcast, chosen by the receiverId fixed at construction. Id 0 handles the
 * app's own actions, whose extras carry a file name, URI, notification id and MIME type. It shows
 * a snackbar when a download succeeds or fails, or opens the URI when opening it failed. Every
 * other id handles the system DownloadManager completion broadcast. It looks up the finished
 * download's row by id. On success it removes the download from activity.pendingDownloads; on
 * failure it launches a failure task with the reason code on the activity's scope.
 */
package actions

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.filechooser.AppClient
import app.snackbar.SnackbarActionView
import app.snackbar.SnackbarView
import app.ui.helpers.findContentContainer
import checks.Preconditions
import com.sylevio.ufo_browser.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapters.DismissCallback
import app.browser.ui.show
import wd.ScrollSetting

class DownloadReceiver(
    private val activity: MainActivity, private val receiverId: Int
) : BroadcastReceiver() { /* This is used either download receiver or broadcast receiver. */
    override fun onReceive(
        context: Context, intent: Intent
    ) {
        when (receiverId) {
            /* Broadcast Receiver flow. */
            0 -> {
                when (intent.action) {
                    "actionDownloadSuccess" -> {
                        // A missing name falls back to an empty string so setMessage always gets a
                        // non-null value; the URI and MIME type stay nullable.
                        val fileName = intent.getStringExtra("key_file_name") ?: ""
                        val fileUri = intent.getStringExtra("key_file_uri")
                        // When the extra is absent, the notification id is -1.
                        val notificationId = intent.getIntExtra(
                            "key_notification_id", -1
                        )
                        val mimeType = intent.getStringExtra("key_mimetype")
                        /* Prepare to show the snackbar. */
                        val actionView = SnackbarActionView(activity)
                        // With no content container, the exception is thrown out of onReceive and
                        // no snackbar is shown.
                        val parent = activity.binding.pageContainer.findContentContainer()
                            ?: throw IllegalArgumentException(
                                "No suitable parent found from the given view. Please provide a valid view."
                            )
                        // The snackbar is built before the action view is filled in, because both
                        // OpenFileAction and setSnackbar need this instance.
                        val snackbarView =
                            ScrollSetting(
                                parent, actionView
                            ).apply {
                                scrollHelper = activity.nestedScrollHelper
                            }
                        actionView.apply {
                            setTitle(AppClient.getText(2131820636, false))
                            setMessage(fileName)
                            // All extras read above are bound into the button's action, including
                            // a possibly null URI and MIME type.
                            setActionButton(
                                AppClient.getText(2131820635, false),
                                OpenFileAction(
                                    snackbarView,
                                    notificationId,
                                    context,
                                    activity,
                                    fileName,
                                    fileUri,
                                    mimeType
                                )
                            )
                            setSnackbar(snackbarView)
                        }
                        /* Set callback and open the snackbar. */
                        snackbarView.addCallback(DismissCallback(activity, 1))
                        snackbarView.show()
                    }

                    "actionDownloadFail" -> {
                        val fileName = intent.getStringExtra("key_file_name")
                        val fileUri = intent.getStringExtra("key_file_uri")
                        val notificationId = intent.getIntExtra(
                            "key_notification_id", -1
                        )
                        val mimeType = intent.getStringExtra("key_mimetype")
                        /* Show the snackbar. */
                        val snackbarView = ScrollSetting.helper.attachSnackbar(
                            activity.binding.pageContainer, SnackbarView(activity),
                            SettingsLambda(activity, 0)
                        )
                        // The failure snackbar gets the same dismiss callback as the success
                        // snackbar before it is shown.
                        snackbarView.addCallback(DismissCallback(activity, 1))
                        snackbarView.show()
                    }

                    "actionUrlOpenFail" -> {
                        intent.action = null
                        // let also runs on null, so the isNullOrBlank check is what skips absent
                        // or blank URIs.
                        intent.getStringExtra("key_file_uri").let {
                            if (!it.isNullOrBlank()) {
                                activity.openUrl(it)
                            }
                        }
                    }
                }
            }
            /* Download Manager flow. */
            else -> {
                // Any other action reaching this receiver is ignored.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    /* Check the download status of the finished download. */
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // If the extra is missing, id 0 is used and still queried.
                    val downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0L
                    )
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val cursor = downloadManager.query(query)

                    // When no row matches the id, nothing is shown, but the cursor is still closed
                    // below.
                    if (cursor.moveToFirst()) {
                        val downloadStatus =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        // Every status other than STATUS_SUCCESSFUL takes the failure branch, not
                        // only STATUS_FAILED.
                        when (downloadStatus) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                val fileName: String = cursor.getString(
                                    cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                )
                                val mimeType: String = downloadManager.getMimeTypeForDownloadedFile(
                                    downloadId
                                )
                                // remove both drops the pending entry and returns its value; for
                                // an id that was never registered the template renders "null".
                                val filePath = activity.pendingDownloads.remove(downloadId)
                                "$filePath".show()
                            }

                            else -> {
                                val code = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                                "Download failed: $code".show()
                                // The suspend task runs in the activity's scope on Main, so it can
                                // continue after onReceive has returned.
                                activity.activityScope.launch(Dispatchers.Main) {
                                    ShowDownloadFailureTask(activity, code, downloadId, null).invokeSuspend(Unit)
                                }
                            }
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close()
                }
            } /* End of -> else */
        }
    }
}
