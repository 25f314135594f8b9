package download2;

import android.content.Context;

import app.filechooser.AppClient;
import app.utils.CommonUtils;
import com.sylevio.ufo_browser.download.FileDownloadWorker;
import re.Unit;

import java.util.UUID;

public final class NotificationUpdater extends df.k_2 implements cf.b_2 {
    public final int mode;
    public final boolean isDone;
    public final FileDownloadWorker worker;

    public NotificationUpdater(boolean isDone, FileDownloadWorker fileDownloadWorker, int mode) {
        this.mode = mode;
        this.isDone = isDone;
        this.worker = fileDownloadWorker;
        super(1);
    }

    @Override
    public Object N(Object builder) {
        // Both cases delegate to updateNotification, and the mode only matters inside it.
        switch (mode) {
            case 0:
                updateNotification((r0.r_2) builder);
                return Unit.INSTANCE;
            default:
                updateNotification((r0.r_2) builder);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 shows a determinate bar from worker.progress, and any other mode shows an
     * indeterminate bar. Until the download is done, the notification also gets a cancel action
     * tied to the worker's id.
     */
    public final void updateNotification(r0.r_2 builder) {
        switch (mode) {
            case 0:
                {
                    j6.c_2.l(builder, "$this$notify");
                    if (!isDone) {
                        builder.f(2, true);
                        FileDownloadWorker worker = this.worker;
                        Context context = worker.context;
                        UUID id = worker.getId();
                        j6.c_2.k(id, "id");
                        CommonUtils.addCancelAction(builder, context, id, AppClient.INSTANCE.getString(2131820593, false));
                    }
                    // Determinate progress bar
                    builder.g(100, isDone ? 100 : this.worker.progress, false);
                    return;
                }
            default:
                {
                    j6.c_2.l(builder, "$this$notify");
                    if (!isDone) {
                        builder.f(2, true);
                        FileDownloadWorker worker = this.worker;
                        Context context = worker.context;
                        UUID id = worker.getId();
                        j6.c_2.k(id, "id");
                        CommonUtils.addCancelAction(builder, context, id, AppClient.INSTANCE.getString(2131820593, false));
                    }
                    // Indeterminate progress bar
                    builder.g(0, 0, true);
                    return;
                }
        }
    }
}
