// Adapter for kotlin.coroutines.intrinsics.IntrinsicsKt (Kotlin stdlib) under the name RealViewSizeResolver calls.
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
