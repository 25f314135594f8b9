/*
 * Connection builder that passes building to a wrapped builder and puts each built connection
 * inside an AndroidConnection together with a context. The wrapped builder is checked for null in
 * the constructor and is fixed after that. The context field is public and mutable and is not set
 * by the constructor, so it must be assigned before build or null is passed along.
 */
package app.startup.delegate;

import android.content.Context;

import base.Checks;

import network.NetworkState;

import reachability.NetworkReachability;

import transport.BrowserHelper;
import transport.Connection;
import transport.ConnectionBuilder;

public final class DelegatingFactory extends BrowserHelper {
	public final ConnectionBuilder delegateBuilder;
	public Context context;

	static {
		try {
			// Never taken; it only lets the handler below stay in place.
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// Reading this static field makes NetworkReachability initialize when this class
			// initializes.
			NetworkState state = NetworkReachability.DEFAULT;
		} catch (ClassNotFoundException ignored) {}
	}

	public DelegatingFactory(ConnectionBuilder delegateBuilder) {
		// Rejects a null builder here rather than letting build fail later.
		Checks.checkNotNull(delegateBuilder, "delegateBuilder");
		this.delegateBuilder = delegateBuilder;
	}

	@Override
	protected ConnectionBuilder delegate() {
		return delegateBuilder;
	}

	@Override
	public Connection build() {
		// Each call builds a new connection from the wrapped builder and reads context at that
		// moment, so later changes to context affect later connections.
		return new AndroidConnection(
				delegateBuilder.build(),
				context
		);
	}
}
