package download2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download.DownloadCompleteWorker;
import com.sylevio.ufo_browser.receiver.FileOpenReceiver;

import app.dispatch.d6_2;

import app.browser.ui.UrlUtils;

import app.download.IdGenerator;

import app.intent.PendingIntentFlags;

import app.filechooser.AppClient;

import actions.UiCallbackLambda;

import rh.w_2;

public final class DownloadCompleteCoroutine extends xe.f_2 implements cf.c_2 {
    @Override
    public Object I(Object t1, Object t2) {
        w_2 coroutineScope = (w_2) t1;
        ve.d_2 continuation = (ve.d_2) t2;
        // Each call builds a new instance around the given continuation and runs it with re.l_2.a.
        return (new DownloadCompleteCoroutine(worker, continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object result) {
        d6_2.q(result);
        UrlUtils.logEvent(
                "DownloadCompleteWorker doWork",
                3,
                6,
                false,
                4
        );
        String fileName = this.worker.getInputData().d("key_file_name");
        // Without a file name, no notification is touched and j2.q_2 is returned.
        if (fileName == null) {
            return new j2.q_2();
        } else {
            String fileUri = this.worker.getInputData().d("key_file_uri");
            // When no id was passed, a fresh one comes from IdGenerator.
            int notificationId = this.worker.getInputData().c("key_notification_id", IdGenerator.nextId());
            String mimeType = this.worker.getInputData().d("key_mimetype");
            // A missing "key_result" counts as failure.
            if (this.worker.getInputData().b("key_result", false)) {
                MainActivity.downloadHandler.onDownloadSuccess(this.worker.context,
                        new DownloadIntentExtras(fileName, fileUri, notificationId, mimeType, 0));
                DownloadCompleteWorker worker = this.worker;
                Uri uri = Uri.parse(fileUri);
                // The existing notification is cancelled before the result is posted under the
                // same id.
                DownloadNotifications.cancelNotification(worker.getNotificationManager(), notificationId, null, 2);
                UrlUtils.logEvent("Download-done : showDownloadingNotification", 0, 0, false, 7);
                // Tapping the notification hands the file to the open receiver
                Intent intent = new Intent(worker.getApplicationContext(), FileOpenReceiver.class);
                intent.setAction("android.intent.action.VIEW");
                intent.putExtra("key_file_name", fileName);
                intent.putExtra("key_file_uri", uri.toString());
                intent.putExtra("key_mimetype", mimeType);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION and 268435456 is
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(1);
                intent.addFlags(268435456);
                Context applicationContext = worker.getApplicationContext();
                // A fresh request code keeps this PendingIntent from matching, and with
                // FLAG_UPDATE_CURRENT (0x8000000) overwriting, one built for another download.
                int requestCode = IdGenerator.nextId() + 9000;
                PendingIntentFlags pendingIntentFlags = PendingIntentFlags.INSTANCE;
                PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, requestCode, intent,
                        PendingIntentFlags.baseFlags | 0x8000000);
                DownloadNotifications.showNotification(worker.getNotificationManager(), notificationId,
                        AppClient.INSTANCE.getString(2131820636, false), fileName, null, null,
                        new ContentIntentConfigurer(broadcast, 0), 24);
            } else {
                DownloadCompleteWorker worker = this.worker;
                DownloadNotifications.cancelNotification(worker.getNotificationManager(), notificationId, null, 2);
                DownloadNotifications.showNotification(worker.getNotificationManager(), notificationId,
                        AppClient.INSTANCE.getString(2131820634, false), fileName, null, null,
                        UiCallbackLambda.downloadFailedNotification, 24);
                MainActivity.downloadHandler.onDownloadFailure(this.worker.context,
                        new DownloadIntentExtras(fileName, fileUri, notificationId, mimeType, 1));
            }

            // Both success and failure return j2.s_2.
            return new j2.s_2();
        }
    }

    public DownloadCompleteCoroutine(DownloadCompleteWorker worker,
                              ve.d_2 continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final ve.d_2 a(Object value, ve.d_2 continuation) {
        return new DownloadCompleteCoroutine(this.worker, continuation);
    }

    public final DownloadCompleteWorker worker;
}
