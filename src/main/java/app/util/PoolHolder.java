/*
 * Holds two static object pools, each created once when the class loads.
 */
package app.util;

import app.ads.wiring.ObjectPool;

public abstract class PoolHolder {

	public static final ObjectPool TYPE_CODE = new ObjectPool(0);

    public static final ObjectPool sPool = new ObjectPool(18);
}
