/*
 * Declares an abstract callback contract: subclasses compare anchors, objects and handles against
 * a pending future, return bounds for transition options, copy handles and change their owner
 * thread, and supply setters for scale, timeout and name, plus reset and store-update hooks.
 * Neither constructor keeps any state, and the integration holder argument is ignored.
 */
package app.util;

import android.graphics.Rect;
import app.ads.wiring.ObjectPool;
import app.futures.Anchor;
import app.futures.Handle;
import app.futures.PendingFuture;
import app.integration.IntegrationHolder;
import app.store.StoreUpdate;
import app.transition.TransitionOptions;

public abstract class CallbackBase {

	/**
	 * Shared pool, created once when the class loads and reachable without any subclass instance.
	 */
	public static final ObjectPool TYPE_CODE = new ObjectPool(1);

    public CallbackBase() { }

	public CallbackBase(IntegrationHolder integrationHolder) { }

	public abstract boolean isAligned(PendingFuture future, Anchor anchorA, Anchor anchorB);

	public abstract boolean isEquivalent(PendingFuture future, Object objA, Object objB);

	public abstract boolean isOverlapping(PendingFuture future, Handle handleA, Handle handleB);

	public abstract Rect getBounds(TransitionOptions transitionOptions);

	public abstract void copyTo(Handle source, Handle target);

	public abstract void setOwner(Handle handle, Thread newThread);

	public abstract void setScale(double value);

	public abstract void reset();

	public abstract void onUpdate(StoreUpdate storeUpdate);

	public abstract void setTimeout(long value);

	public abstract void setName(String name);
}
