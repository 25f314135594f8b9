package app.work.util;

import androidx.work.ForegroundInfo;

import futures.Deferred;
import work.HttpClientProvider;

/**
 * The two steps WorkForegroundRunnable posts to the callback executor. Kind 0 asks the worker for
 * its ForegroundInfo. Any other kind takes that info, moves the worker to the foreground and
 * completes the runnable's result with the foreground request (or with the failure).
 */
public final class ForegroundStep implements Runnable {
    public final WorkForegroundRunnable owner;
    public final Deferred foregroundRequest;
    public final int kind;

    public ForegroundStep(WorkForegroundRunnable owner, Deferred foregroundRequest, int kind) {
        this.owner = owner;
        this.foregroundRequest = foregroundRequest;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            foregroundRequest.setFuture(owner.worker.getForegroundInfoAsync());
            return;
        }
        try {
            ForegroundInfo foregroundInfo = (ForegroundInfo) foregroundRequest.get();
            if (foregroundInfo == null) {
                throw new IllegalStateException("Worker was marked important ("
                        + owner.workSpec.workerClassName + ") but did not provide ForegroundInfo");
            }
            HttpClientProvider.get().log(WorkForegroundRunnable.TAG,
                    "Updating notification for " + owner.workSpec.workerClassName);
            owner.worker.setRunInForeground(true);
            owner.result.setFuture(owner.foregroundUpdater.setForegroundAsync(
                    owner.context, owner.worker.getId(), foregroundInfo));
        } catch (Throwable throwable) {
            owner.result.setException(throwable);
        }
    }
}
