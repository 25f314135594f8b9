// Stands in for an obfuscated Google Mobile Ads internal holder of a shared context key.
package y;

import app.ads.wiring.ContextKey;

public final class ParcelWriter {
    public static final ContextKey KEY = new ContextKey(0);

    private ParcelWriter() {
    }
}
