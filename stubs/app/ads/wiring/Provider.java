// Adapter: Google Mobile Ads' bundled copy of the javax.inject Provider that its Dagger graphs use.
package app.ads.wiring;

public interface Provider extends javax.inject.Provider {
}
