/*
 * Bundles the cancel check, the shared job holder, the state callback and the URL of one download,
 * so ResponseInterceptor can hand them to each ProgressResponseBody it creates.
 */
package app.download;

import functional.invoke.NullaryFunction;
import functional.invoke.UnaryFunction;
import kotlin.jvm.internal.Ref;

public final class DownloadContext {
    public final UnaryFunction callback;

    /**
     * DownloadTask passes this same holder to the DispatchLambda it gives performDownload.
     */
    public final Ref.ObjectRef job;

    public boolean active = true;

    public final NullaryFunction isCanceled;

    public final String url;

    public DownloadContext(NullaryFunction isCanceled, Ref.ObjectRef job, UnaryFunction callback, String url) {
        this.isCanceled = isCanceled;
        this.job = job;
        this.callback = callback;
        this.url = url;
    }
}
