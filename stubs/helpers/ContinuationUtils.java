// Adapter: Kotlin's kotlin.coroutines.intrinsics.intercepted under the name TaskRunner uses.
package helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
