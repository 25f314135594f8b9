// Adapter: WorkManager's androidx.work.Logger under the name the app.work.util copies use.
package work;

import androidx.work.Logger;

public final class HttpClientProvider {
    private final Logger logger;

    private HttpClientProvider(Logger logger) {
        this.logger = logger;
    }

    public static String tagFor(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static HttpClientProvider get() {
        return new HttpClientProvider(Logger.get());
    }

    /**
     * Every message goes to debug; this adapter reaches no other Logger level.
     */
    public void log(String tag, String message, Throwable... throwables) {
        logger.debug(tag, message, throwables);
    }
}
