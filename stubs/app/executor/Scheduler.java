// Stand-in: the shared main-thread scheduler (androidx.arch.core's task executor) that app.task2.ModeExecutor posts to; its delegate is a main-looper Handler.
package app.executor;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    private static final Scheduler instance = new Scheduler();
    public final Handler delegate = new Handler(Looper.getMainLooper());

    public static Scheduler getInstance() {
        return instance;
    }
}
