// Stands in for kotlin.io.CloseableKt (Kotlin stdlib), handing on to it: i = closeFinally; R8 merged play-services-tasks' Tasks in too
// (m = forResult, l = forException, on the q6.i_2 task adapter); app.browser.ViewHelper also keys an ML Kit logging encoder to this class.
package app.util;

import java.io.Closeable;

public final class e9_2 {
    private e9_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static q6.i_2 m(Object result) {
        return new q6.i_2(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    public static q6.i_2 l(Exception exception) {
        return new q6.i_2(com.google.android.gms.tasks.Tasks.forException(exception));
    }
}
