// Stands in for ML Kit's R8-merged lambda that asks a datatransport factory for the FIREBASE_ML_SDK transport.
package app.util;

import app.inject.ValueProvider;
import app.transport.LogTransportFactory;

public final class TransportSupplier implements ValueProvider {
    public TransportSupplier(LogTransportFactory factory, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
