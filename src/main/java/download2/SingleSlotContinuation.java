/*
 * Holds the resume result and label for DownloadFetcher.download. When resumed, f stores the
 * result, sets the label's top bit, and calls download again with this continuation.
 */
package download2;

import java.io.IOException;

public final class SingleSlotContinuation extends xe.c_2 {
    public Object result;
    public int label;
    public final DownloadFetcher invoker;

    public SingleSlotContinuation(DownloadFetcher fetcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = fetcher;
    }

    @Override
    public final Object f(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.download(null, null, null, this);
    }
}
