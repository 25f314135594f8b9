// Adapter: gRPC's io.grpc.ForwardingChannelBuilder under the name app.startup.delegate.DelegatingFactory extends.
package transport;

import io.grpc.ForwardingChannelBuilder;

public abstract class BrowserHelper extends ForwardingChannelBuilder<BrowserHelper> {
}
