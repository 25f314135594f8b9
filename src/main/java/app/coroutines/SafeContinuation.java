/*
 * Resumes the delegate continuation at most once, and hands back directly a result that arrives
 * before the caller suspends. The volatile result starts as UNDECIDED. Either getOrThrow claims it
 * as COROUTINE_SUSPENDED, or resumeWith stores the value there first. A resumeWith after
 * suspension sets RESUMED and forwards the value to the delegate. Every change goes through
 * compare-and-set, so the two methods may race across threads.
 */
package app.coroutines;

import app.common.Preconditions;
import app.coroutine.CoroutineStackFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * The name string must match the field, and the field must stay a volatile Object, or
     * newUpdater fails when the class loads.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    private volatile Object result;
    public final Continuation delegate;

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = continuation;
        this.result = undecided;
    }

    public final Object getOrThrow() {
        boolean claimed;
        Object value;
        Object state = this.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (state == undecided) {
            AtomicReferenceFieldUpdater<SafeContinuation, Object> updater = RESULT_UPDATER;
            do {
                // Winning this CAS means no value has arrived yet, so COROUTINE_SUSPENDED is
                // returned and the value will later go straight to the delegate.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    claimed = true;
                    break;
                }
                // A failed CAS is retried while the field is still UNDECIDED. Any other value
                // means resumeWith stored its result first, and that result is read below.
                if (updater.get(this) != undecided)  {
                    claimed = false;
                    break;
                }
            } while (true);
            if (claimed) {
                return suspended;
            }
            state = this.result;
        }
        // RESUMED means the value was already forwarded, so the caller still sees
        // COROUTINE_SUSPENDED. A Result.Failure is rethrown unchecked, and any other stored value
        // is returned.
        if (state != CoroutineSingletons.RESUMED) {
            if (state instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) state).exception);
            }
            value = state;
        } else {
            value = suspended;
        }
        return value;
    }

    @Override // app.coroutine.CoroutineStackFrame
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // app.coroutines.Continuation
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutines.Continuation
    public void resumeWith(Object value) {
        // Whenever a CAS loop ends because another thread changed the state, the state is read
        // again and the matching branch is taken.
        while (true) {
            Object state = this.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (state == undecided) {
                AtomicReferenceFieldUpdater<SafeContinuation, Object> updater = RESULT_UPDATER;
                do {
                    // Storing while UNDECIDED means nobody has suspended yet, so the next
                    // getOrThrow returns this value and the delegate is not called.
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                if (state != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater<SafeContinuation, Object> updater = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Marking RESUMED before forwarding makes any later resumeWith throw, instead
                    // of resuming the delegate a second time.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    public String toString() {
        StringBuilder builder = Preconditions.newBuilder("SafeContinuation for ");
        builder.append(this.delegate);
        return builder.toString();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
