/*
 * Fills in a download notification for FileDownloadWorker. While not done, it marks the
 * notification ongoing and adds a cancel action tied to the worker's id, then it sets the progress
 * bar. Mode 0 shows a determinate bar from worker.progress, full once done; any other mode shows
 * an indeterminate bar. N is the entry point, and both of its branches call updateNotification.
 */
package download2;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.filechooser.AppClient;
import app.notification.NotificationActions;
import com.sylevio.ufo_browser.download.FileDownloadWorker;
import kotlin.Unit;

import java.util.UUID;

public final class NotificationUpdater extends df.k_2 implements cf.b_2 {
    /**
     * 0 selects the determinate bar; every other value selects the indeterminate one.
     */
    public final int mode;
    public final boolean isDone;
    public final FileDownloadWorker worker;

    public NotificationUpdater(boolean isDone, FileDownloadWorker fileDownloadWorker, int mode) {
        super(1);
        this.mode = mode;
        this.isDone = isDone;
        this.worker = fileDownloadWorker;
    }

    @Override
    public Object N(Object builder) {
        switch (mode) {
            case 0:
                updateNotification((NotificationCompat.Builder) builder);
                return Unit.INSTANCE;
            default:
                updateNotification((NotificationCompat.Builder) builder);
                return Unit.INSTANCE;
        }
    }

    public final void updateNotification(NotificationCompat.Builder builder) {
        switch (mode) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$notify");
                    // A finished notification gets neither the ongoing flag nor a cancel action.
                    if (!isDone) {
                        builder.setOngoing(true);
                        FileDownloadWorker worker = this.worker;
                        Context context = worker.context;
                        UUID id = worker.getId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "id");
                        // The cancel action is keyed by the worker's UUID, and its label is a
                        // string resource read through AppClient.
                        NotificationActions.addCancel(builder, context, id, AppClient.INSTANCE.getString(2131820593, false));
                    }
                    // Determinate progress bar
                    builder.setProgress(100, isDone ? 100 : this.worker.progress, false);
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$notify");
                    if (!isDone) {
                        builder.setOngoing(true);
                        FileDownloadWorker worker = this.worker;
                        Context context = worker.context;
                        UUID id = worker.getId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "id");
                        NotificationActions.addCancel(builder, context, id, AppClient.INSTANCE.getString(2131820593, false));
                    }
                    // Indeterminate progress bar
                    builder.setProgress(0, 0, true);
                    return;
                }
        }
    }
}
