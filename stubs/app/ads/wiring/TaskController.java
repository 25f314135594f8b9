// Stands in for a Google Mobile Ads internal task that TaskRunnable2 starts on its executor.
package app.ads.wiring;

import java.util.concurrent.Executor;

public class TaskController {
    public Executor executor;

    public void start() {
    }
}
