/*
 * Abstract factory that builds a Client on a given Looper from a config and an options object.
 * Subclasses must implement the listener-based buildClient.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import app.api.Client;
import app.api.ConnectionListener;
import app.api.FailureListener;
import app.callbacks.ConnectionCallback;
import app.callbacks.FailureCallback;
import app.settings.ClientConfig;

public abstract class ClientBuilder {
    /**
     * Unless a subclass overrides it, this callback-typed variant throws
     * UnsupportedOperationException.
     */
    public Client buildClientDefault(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback connectionCallback, FailureCallback failureCallback) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener connectionListener, FailureListener failureListener);
}
