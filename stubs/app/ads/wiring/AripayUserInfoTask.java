// Stands in for a Google Mobile Ads internal pausable timer (a scheduled future with its deadline); it schedules nothing.
package app.ads.wiring;

import java.util.concurrent.ScheduledFuture;

public class AripayUserInfoTask {
    public Object clock;
    public long deadlineMillis;
    public boolean paused;
    public long remainingMillis;
    public ScheduledFuture<?> scheduledFuture;

    public void schedule(long delayMillis) {
    }
}
