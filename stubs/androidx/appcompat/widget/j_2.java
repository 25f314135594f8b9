// Stand-in for an R8-merged Runnable class (the int picks the merged variant). Kind 13 is WorkManager's SerialExecutor.Task and runs as it does; the other kinds (Firebase Analytics' screen tracker queues them) run nothing.
package androidx.appcompat.widget;

import app.work.util.SerialExecutor;

public final class j_2 implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public j_2(Object owner, Object payload, int kind) {
        this(owner, payload, kind, null);
    }

    public j_2(Object owner, Object payload, int kind, Object unused) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 13) {
            return;
        }
        // Runs the queued command, then lets the executor hand over the next one.
        try {
            ((Runnable) payload).run();
        } finally {
            ((SerialExecutor) owner).scheduleNext();
        }
    }
}
