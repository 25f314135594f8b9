// Stands in for Volley's ExecutorDelivery executor (bundled in Google Mobile Ads): runs on the handler's thread.
package app.ads.wiring;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
