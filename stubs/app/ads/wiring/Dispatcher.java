// Stands in for a Google Mobile Ads internal executor (Schedulers.MAIN runs on the main thread).
package app.ads.wiring;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class Dispatcher implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
