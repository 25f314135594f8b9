/*
 * Turns byte counts from a running download into worker state and WorkManager progress. Each call
 * computes a percentage and returns early if the worker is stopped or its firstRun flag is clear.
 * Otherwise it clears the flag and stores the counts and the whole percent on the worker. When the
 * total is known, it also publishes the file name, notification id and percent through
 * setProgress.
 */
package download2;

import androidx.work.Data;

import app.browser.ui.UrlUtils;
import com.sylevio.ufo_browser.download.FileDownloadWorker;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressReporter implements ProgressListener {
    public final FileDownloadWorker worker;
    /**
     * A shared reference whose element is the current file name; it is read on each report, so
     * later changes are seen.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef data;

    /**
     * Reports at most once per re-arm of firstRun, and nothing once the worker is
     * stopped.
     */
    @Override
    public final Object reportProgress(long nowSize, long totalSize, kotlin.coroutines.Continuation continuation) {
        double percent;
        if (totalSize > 0L) {
            // For 2500 of 10000 bytes, percent is 25.0; a total of 0 or less means the size is
            // unknown and gives -1.0.
            percent = nowSize * 100.0 / totalSize;
        } else {
            percent = -1.0;
        }
        // Checked before the flag, so a stopped worker leaves firstRun as it was.
        if (worker.isStopped()) {
            return Unit.INSTANCE;
        }
        FileDownloadWorker currentWorker = worker;
        // Updates are throttled: the worker re-arms this flag between reports.
        if (!currentWorker.firstRun) {
            return Unit.INSTANCE;
        }
        int index = 0;
        currentWorker.firstRun = false;
        if (percent >= 0.0) {
            // Truncation: 33.37 percent gives scaledPercent 333 and progress 33, so the stored
            // value is a whole percent, within 0..100 while nowSize does not exceed totalSize.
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
            Object fileName = data.element;
            pairs[0] = new re.e_2("key_file_name", fileName);
            int notificationId = notifyingWorker.notificationId;
            Integer notificationIdValue = new Integer(notificationId);
            pairs[1] = new re.e_2("key_notification_id", notificationIdValue);
            Integer progressValue = new Integer(progress);
            pairs[2] = new re.e_2("key_progress", progressValue);
            Data.Builder dataBuilder = new Data.Builder();
            while (index < 3) {
                re.e_2 pair = pairs[index];
                index++;
                dataBuilder.put((String) pair.e0, pair.f0);
            }
            // setProgress may suspend; COROUTINE_SUSPENDED is passed up so the caller suspends
            // too.
            Object state = notifyingWorker.setProgress(dataBuilder.build(), continuation);
            if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return state;
            }
            return Unit.INSTANCE;
        }
        // Unknown size: the counts are still stored, but progress becomes -1 and nothing is
        // published; firstRun has already been cleared above.
        UrlUtils.log("Progress : noti~~~B", 0, 0, false, 7);
        FileDownloadWorker unknownSizeWorker = worker;
        unknownSizeWorker.downloadedBytes = nowSize;
        unknownSizeWorker.totalBytes = totalSize;
        unknownSizeWorker.progress = -1;
        return Unit.INSTANCE;
    }

    public ProgressReporter(FileDownloadWorker fileDownloadWorker, kotlin.jvm.internal.Ref.ObjectRef data) {
        worker = fileDownloadWorker;
        this.data = data;
    }
}
