package app.util;

import app.ads.wiring.ObjectPool;

public abstract class PoolHolder {
    /**
     * Shared process-wide through a static field.
     */
    public static final ObjectPool sPool = new ObjectPool(18);
}
