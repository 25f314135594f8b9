// Adapter: Guava's Futures (submit, addCallback) under the name Google Mobile Ads' copy uses.
package app.util;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Providers {
    private Providers() {
    }

    public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    /**
     * Unlike Guava's Futures.addCallback, which returns void, this hands back the same future.
     */
    public static <V> ListenableFuture<V> addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
        return future;
    }
}
