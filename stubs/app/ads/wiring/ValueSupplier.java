// Adapter: Google Mobile Ads' bundled copy of the Dagger/javax.inject Provider, under the name ConstantSupplier implements.
package app.ads.wiring;

public interface ValueSupplier extends javax.inject.Provider {
}
