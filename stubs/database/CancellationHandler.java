// Stands in for room-ktx's CoroutinesRoom.execute cancellation handler (not served here): cancels the query's signal and the job.
package database;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancellationHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final Job job;

    public CancellationHandler(CancellationSignal signal, Job job, int kind) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
