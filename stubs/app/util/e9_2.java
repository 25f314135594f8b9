// Stands in for kotlin.io.CloseableKt (Kotlin stdlib), handing on to it: i = closeFinally.
package app.util;

import java.io.Closeable;

public final class e9_2 {
    private e9_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
