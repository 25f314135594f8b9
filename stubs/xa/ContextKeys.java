// Stands in for a Google Mobile Ads internal holder of a shared context key.
package xa;

import app.ads.wiring.ContextKey;

public final class ContextKeys {
    public static final ContextKey DEFAULT = new ContextKey(0);

    private ContextKeys() {
    }
}
