// Adapter: gRPC's io.grpc.ManagedChannel under the name app.startup.delegate uses; every call goes to the wrapped channel.
package transport;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

/**
 * Only the members overridden here reach the wrapped channel, so getState and the other
 * ManagedChannel state calls keep ManagedChannel's own defaults (getState throws
 * UnsupportedOperationException).
 */
public class Connection extends ManagedChannel {
    protected final ManagedChannel delegate;

    public Connection(ManagedChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public ManagedChannel shutdown() {
        return delegate.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public ManagedChannel shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions options) {
        return delegate.newCall(method, options);
    }

    @Override
    public String authority() {
        return delegate.authority();
    }
}
