// Stands in for room-ktx's query/transaction dispatcher (a Room executor as a CoroutineDispatcher) under the name TaskRunner uses.
package continuations;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutionContext extends CoroutineDispatcher {
    private final Executor executor;

    public ExecutionContext(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
