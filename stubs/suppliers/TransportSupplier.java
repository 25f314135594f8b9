// Stands in for ML Kit's transport supplier under an invented name (kind 2: the JSON transport, else the proto one): it asks the
// factory for ML Kit's "FIREBASE_ML_SDK" byte-array transport in that encoding.
package suppliers;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.firebase.inject.Provider;

import runtime.EventTransport;
import transport.EventTransportFactory;

public final class TransportSupplier implements Provider<EventTransport> {
    private final EventTransportFactory factory;
    private final int kind;

    public TransportSupplier(EventTransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public EventTransport get() {
        Transformer<byte[], byte[]> bytes = value -> value;
        return new EventTransport(factory.factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of(kind == 2 ? "json" : "proto"), bytes));
    }
}
