/*
 * Holds the suspended state of StreamCopier.copy: five object slots, two long slots, the resume
 * result and a label. When resumed, f stores the result, sets the top bit of the label, and calls
 * copy again with null, 0 and this continuation.
 */
package download2;

import java.io.IOException;

public final class MultiSlotContinuation extends xe.c_2 {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public long longArg0;
    public long longArg1;
    public Object result;
    public int label;
    public final StreamCopier invoker;

    public MultiSlotContinuation(StreamCopier copier, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = copier;
    }

    @Override
    public final Object f(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.copy(null, 0, this);
    }
}
