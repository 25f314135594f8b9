// Stands in for the suspend update check of the Play in-app update library (com.google.android.play:core,
// not served here) that the compiler-generated continuation app.coroutines2.SuspendContinuation re-enters.
// The store answers that no update is there: the check completes at once with null.
package updates;

import app.coroutines.Continuation;

public final class UpdateChecker {
    private UpdateChecker() {
    }

    public static Object check(Object receiver, Continuation continuation) {
        return null;
    }
}
