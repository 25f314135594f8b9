// Stands in for a Google Mobile Ads internal listenable task; nothing runs it here.
package app.ads.wiring;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ListenableTask implements Future2 {
    public ListenableTask(DataHelper helper, boolean flag, Executor executor, Callable callable) {
    }
}
