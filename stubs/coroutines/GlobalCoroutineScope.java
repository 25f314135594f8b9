// Adapter: kotlinx.coroutines' GlobalScope under the name TaskRunner uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
