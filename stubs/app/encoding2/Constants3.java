// Stands in for the Google Mobile Ads internal future tracker that logs a named future's failure.
package app.encoding2;

import com.google.common.util.concurrent.ListenableFuture;

public final class Constants3 {
    private Constants3() {
    }

    public static void track(ListenableFuture<?> future, String name) {
    }
}
