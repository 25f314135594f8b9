/*
 * Abstract base whose constructor ignores its Constants argument; it holds only one shared static
 * pool.
 */
package app.util;

import app.ads.wiring.ObjectPool;
import app.config.Constants;

public abstract class MessageTypeBase {

	public static final ObjectPool TYPE_CODE = new ObjectPool(16);

	public MessageTypeBase(Constants constants) { }
}
