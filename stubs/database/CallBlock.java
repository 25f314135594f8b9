// Stands in for room-ktx's CoroutinesRoom.execute block (not served here): runs the callable in the coroutine and returns its result.
package database;

import java.util.concurrent.Callable;

import functional.invoke.BinaryFunction;

public final class CallBlock implements BinaryFunction {
    private final Callable callable;

    public CallBlock(Callable callable, Object continuation) {
        this.callable = callable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
