// Adapter: gRPC's io.grpc.ManagedChannelBuilder under the name app.startup.delegate uses; builds through the wrapped builder.
package transport;

import io.grpc.ForwardingChannelBuilder;
import io.grpc.ManagedChannelBuilder;

public class ConnectionBuilder extends ForwardingChannelBuilder<ConnectionBuilder> {
    private final ManagedChannelBuilder<?> delegate;

    public ConnectionBuilder(ManagedChannelBuilder<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ManagedChannelBuilder<?> delegate() {
        return delegate;
    }

    @Override
    public Connection build() {
        return new Connection(delegate.build());
    }
}
