// Stands in for kotlin.io.CloseableKt (Kotlin stdlib), handing on to it: i = closeFinally; app.browser.ViewHelper also keys an ML Kit logging encoder to this class.
package app.util;

import java.io.Closeable;

public final class e9_2 {
    private e9_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
