package download2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download.DownloadCompleteWorker;
import com.sylevio.ufo_browser.receiver.FileOpenReceiver;

import kotlin.ResultKt;

import app.browser.ui.UrlUtils;

import app.download.IdGenerator;

import app.intent.PendingIntentFlags;

import app.filechooser.AppClient;

import actions.UiCallbackLambda;

import androidx.work.ListenableWorker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadCompleteCoroutine extends xe.f_2 implements cf.c_2 {
    @Override
    public Object I(Object t1, Object t2) {
        CoroutineScope coroutineScope = (CoroutineScope) t1;
        Continuation continuation = (Continuation) t2;
        // Runs the new instance's body at once with re.l_2.a as its input.
        return (new DownloadCompleteCoroutine(worker, continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object result) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        UrlUtils.log(
                "DownloadCompleteWorker doWork",
                3,
                6,
                false,
                4
        );
        String fileName = this.worker.getInputData().getString("key_file_name");
        // Without a file name, no notification is touched and the work fails.
        if (fileName == null) {
            return ListenableWorker.Result.failure();
        } else {
            String fileUri = this.worker.getInputData().getString("key_file_uri");
            // The default id is computed even when the key is present, so IdGenerator.nextId() is
            // called on every run.
            int notificationId = this.worker.getInputData().getInt("key_notification_id", IdGenerator.nextId());
            String mimeType = this.worker.getInputData().getString("key_mimetype");
            // A missing result flag counts as failure.
            if (this.worker.getInputData().getBoolean("key_result", false)) {
                MainActivity.onDownloadSuccess(this.worker.context,
                        new DownloadIntentExtras(fileName, fileUri, notificationId, mimeType, 0));
                DownloadCompleteWorker worker = this.worker;
                Uri uri = Uri.parse(fileUri);
                // The old notification is cancelled under the same id before the new one is shown
                // under it.
                worker.getNotifier().cancelNotification(notificationId, null);
                UrlUtils.log("Download-done : showDownloadingNotification", 0, 0, false, 7);
                // Tapping the notification hands the file to the open receiver
                Intent intent = new Intent(worker.getApplicationContext(), FileOpenReceiver.class);
                intent.setAction("android.intent.action.VIEW");
                intent.putExtra("key_file_name", fileName);
                intent.putExtra("key_file_uri", uri.toString());
                intent.putExtra("key_mimetype", mimeType);
                intent.addFlags(1);
                intent.addFlags(268435456);
                Context applicationContext = worker.getApplicationContext();
                // Each run gets its own request code, offset by 9000, so broadcasts for separate
                // downloads do not share one PendingIntent.
                int requestCode = IdGenerator.nextId() + 9000;
                PendingIntentFlags pendingIntentFlags = PendingIntentFlags.EMPTY;
                PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, requestCode, intent,
                        PendingIntentFlags.PENDING_INTENT_FLAGS | 0x8000000);
                worker.getNotifier().showNotification(notificationId,
                        AppClient.INSTANCE.getString(2131820636, false), fileName, fileName, null,
                        (Function1) new ContentIntentConfigurer(broadcast, 0));
            } else {
                DownloadCompleteWorker worker = this.worker;
                worker.getNotifier().cancelNotification(notificationId, null);
                worker.getNotifier().showNotification(notificationId,
                        AppClient.INSTANCE.getString(2131820634, false), fileName, fileName, null,
                        (Function1) UiCallbackLambda.CASE_22);
                MainActivity.onDownloadFailure(this.worker.context,
                        new DownloadIntentExtras(fileName, fileUri, notificationId, mimeType, 1));
            }

            // Both success and failure end the work successfully.
            return ListenableWorker.Result.success();
        }
    }

    public DownloadCompleteCoroutine(DownloadCompleteWorker worker,
                              Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new DownloadCompleteCoroutine(this.worker, continuation);
    }

    /**
     * Both the body and the factory method a read the worker's input data and notifier through
     * this field.
     */
    public final DownloadCompleteWorker worker;
}
