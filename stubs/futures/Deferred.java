// Adapter: WorkManager's settable future (androidx.work.impl.utils.futures.AbstractFuture with public setters, as SettableFuture) under the name app.work.util uses.
package futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class Deferred<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
