/*
 * Wraps any object with an integer kind tag and treats it as a URL when opening connections and,
 * for kind 13, when producing its text.
 */
package app.network;

import java.net.URL;
import java.io.IOException;
import java.net.URLConnection;

public class DelegateWrapper {
    public final int kind;
    public Object delegate;

    /**
     * Requires the delegate to be a URL whatever the kind; otherwise the cast throws
     * ClassCastException.
     */
    public URLConnection openUrlConnection() throws IOException {
        return ((URL) this.delegate).openConnection();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 13 uses the URL's text; every other kind falls back to Object's default.
            case 13:
                return ((URL) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
