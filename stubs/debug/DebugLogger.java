// Adapter: Lottie's com.airbnb.lottie.utils.Logger under the name lottie.network uses.
package debug;

import com.airbnb.lottie.utils.Logger;

public final class DebugLogger {
    private DebugLogger() {}

    public static void warning(String message, Throwable exception) {
        Logger.warning(message, exception);
    }
}
