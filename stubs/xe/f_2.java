// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib), handing on to it: f = invokeSuspend, a = create.
package xe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda {
    public f_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object f(Object result);

    public abstract Continuation a(Object value, Continuation completion);

    @Override
    protected Object invokeSuspend(Object result) {
        return f(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }
}
