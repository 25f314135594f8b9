// Stand-in for emoji2's package-private ConcurrencyHelpers.Handler28Impl: hands on to Handler.createAsync.
package androidx.emoji2.text;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandler {
    private AsyncHandler() {}

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
