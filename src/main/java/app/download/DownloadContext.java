package app.download;

import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;
import kotlinx.coroutines.Job;

/**
 * State shared between the interceptor and the download call for one URL.
 */
public final class DownloadContext {
    public final UnaryFunction callback;

    public final Job job;

    /**
     * Starts true and can be changed after construction.
     */
    public boolean active = true;

    public final NullaryFunction isCanceled;

    public final String url;

    public DownloadContext(NullaryFunction isCanceled, Job job, UnaryFunction callback, String url) {
        this.isCanceled = isCanceled;
        this.job = job;
        this.callback = callback;
        this.url = url;
    }
}
