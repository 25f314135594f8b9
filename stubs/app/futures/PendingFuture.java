// Adapter: Guava's com.google.common.util.concurrent.AbstractFuture under the name app.util.CallbackBase uses.
package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class PendingFuture<V> extends AbstractFuture<V> {
}
