package download2;

import androidx.lifecycle.c0_2;

import app.browser.ui.UrlUtils;
import com.sylevio.ufo_browser.download.FileDownloadWorker;
import re.Unit;
import we.CoroutineSingletons;

public final class ProgressReporter {
    public final FileDownloadWorker worker;
    public final df.u_2 data;

    /**
     * Reports at most once per re-arm of canUpdateProgress, and nothing once the worker is
     * stopped.
     */
    public final Object onReportProgress(long nowSize, long totalSize, ve.d_2 continuation) {
        double percent;
        if (totalSize > 0L) {
            // 512 of 2048 bytes gives 25.0. A zero or negative total marks the size as unknown
            // with -1.
            percent = nowSize * 100.0 / totalSize;
        } else {
            percent = -1.0;
        }
        if (worker.isStopped()) {
            return Unit.INSTANCE;
        }
        FileDownloadWorker currentWorker = worker;
        // Updates are throttled: the worker re-arms this flag between reports.
        if (!currentWorker.canUpdateProgress) {
            return Unit.INSTANCE;
        }
        int index = 0;
        // Cleared before reporting, so later calls are dropped until the flag is re-armed.
        currentWorker.canUpdateProgress = false;
        if (percent >= 0.0) {
            // One decimal is kept for the log, then truncated to a whole percent: 33.37 gives 333,
            // then 33.
            int scaledPercent = (int) (10 * percent);
            StringBuilder builder = new StringBuilder();
            builder.append("Progress : ");
            builder.append(percent);
            builder.append(", ");
            builder.append(nowSize);
            u7.o_2.H(builder, ", ", totalSize, ", ");
            UrlUtils.log(builder.append(scaledPercent).toString(), 0, 0, false, 7);
            int progress = scaledPercent / 10;
            FileDownloadWorker progressWorker = worker;
            progressWorker.downloadedBytes = nowSize;
            progressWorker.totalBytes = totalSize;
            progressWorker.progress = progress;
            StringBuilder detailBuilder = new StringBuilder();
            detailBuilder.append("Progress ## : ");
            detailBuilder.append(percent);
            detailBuilder.append(", ");
            detailBuilder.append(nowSize);
            u7.o_2.H(detailBuilder, ", ", totalSize, ", ");
            UrlUtils.log(detailBuilder.append(scaledPercent).toString(), 0, 0, false, 7);
            UrlUtils.log("Progress : noti~~~A", 0, 0, false, 7);
            FileDownloadWorker notifyingWorker = worker;
            re.e_2[] pairs = new re.e_2[3];
            Object fileName = data.e0;
            pairs[0] = new re.e_2("key_file_name", fileName);
            int notificationId = notifyingWorker.notificationId;
            Integer notificationIdValue = new Integer(notificationId);
            pairs[1] = new re.e_2("key_notification_id", notificationIdValue);
            Integer progressValue = new Integer(progress);
            pairs[2] = new re.e_2("key_progress", progressValue);
            c0_2 dataBuilder = new c0_2(1);
            while (index < 3) {
                re.e_2 pair = pairs[index];
                index++;
                dataBuilder.b((String) pair.e0, pair.f0);
            }
            // setProgress may suspend, and its marker is returned so the caller waits for it.
            Object state = notifyingWorker.setProgress(dataBuilder.a(), continuation);
            if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return state;
            }
            return Unit.INSTANCE;
        }
        UrlUtils.log("Progress : noti~~~B", 0, 0, false, 7);
        FileDownloadWorker unknownSizeWorker = worker;
        unknownSizeWorker.downloadedBytes = nowSize;
        unknownSizeWorker.totalBytes = totalSize;
        // With an unknown size, progress is -1 and no progress data is published.
        unknownSizeWorker.progress = -1;
        return Unit.INSTANCE;
    }

    public ProgressReporter(FileDownloadWorker fileDownloadWorker, df.u_2 data) {
        worker = fileDownloadWorker;
        this.data = data;
    }
}
