// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib), handing on to it: f = invokeSuspend.
package xe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object f(Object result) throws java.io.IOException;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return f(result);
        } catch (java.io.IOException e) {
            return rethrow(e);
        }
    }

    /**
     * Rethrows the checked IOException unwrapped, the way Kotlin code escapes invokeSuspend.
     */
    private static <T extends Throwable> Object rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
