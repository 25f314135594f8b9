// Stand-in for gRPC-android's private AndroidChannelBuilder.AndroidChannel: forwards to the built channel; no network monitoring.
package app.startup.delegate;

import android.content.Context;

import transport.Connection;

public final class AndroidConnection extends Connection {
    public final Context context;

    public AndroidConnection(Connection delegate, Context context) {
        super(delegate);
        this.context = context;
    }
}
