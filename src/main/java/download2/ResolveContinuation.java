/*
 * Holds the resumption state of DownloadScheduler.enqueue: three object slots, the last result and
 * a label. On resumption it re-enters enqueue with nulls for the first three arguments and itself.
 */
package download2;

public final class ResolveContinuation extends xe.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final DownloadScheduler resolver;

    public ResolveContinuation(DownloadScheduler downloadScheduler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        resolver = downloadScheduler;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        label |= 0x80000000;
        return resolver.enqueue(null, null, null, this);
    }
}
