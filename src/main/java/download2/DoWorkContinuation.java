/*
 * Carries the resumption state of FileDownloadWorker.doWork: eight object slots, the last result
 * and a label. On resumption it hands itself back to doWork.
 */
package download2;

import com.sylevio.ufo_browser.download.FileDownloadWorker;

public final class DoWorkContinuation extends xe.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object result;
    public int label;
    public final FileDownloadWorker worker;

    public DoWorkContinuation(FileDownloadWorker fileDownloadWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        worker = fileDownloadWorker;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets the high bit of label before re-entering doWork with this same object.
        label |= 0x80000000;
        return worker.doWork(this);
    }
}
