// Stands in for the measurement SDK's service (Firebase is not served): its logger and the scheduler events run on.
package dispatch;

public final class AnalyticsService {
    public final AppLogger logger;
    private final Scheduler scheduler;

    public AnalyticsService(AppLogger logger, Scheduler scheduler) {
        this.logger = logger;
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public interface Scheduler {
        void schedule(Runnable task);
    }
}
