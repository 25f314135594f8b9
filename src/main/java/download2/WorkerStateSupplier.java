/*
 * Answers one of two requests about a FileDownloadWorker when b() is called: kind 0 gives whether
 * it is stopped, as a Boolean, and any other kind gives a new DownloadNotifier for its context.
 */
package download2;

import com.sylevio.ufo_browser.download.FileDownloadWorker;

public final class WorkerStateSupplier extends df.k_2 implements cf.a_2 {
    public final int kind;
    public final FileDownloadWorker worker;

    public WorkerStateSupplier(FileDownloadWorker fileDownloadWorker, int kind) {
        super(0);
        this.kind = kind;
        this.worker = fileDownloadWorker;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                return worker.isStopped();
            default:
                return new DownloadNotifier(worker.context);
        }
    }
}
