// Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame in the first commit's copy of the
// Kotlin coroutine internals (app/coroutine, app/coroutines), which names it but does not hold it.
package app.coroutine;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();

    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
