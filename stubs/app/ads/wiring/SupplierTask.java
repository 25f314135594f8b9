// Stands in for a Google Mobile Ads internal supplier run with disk access allowed.
package app.ads.wiring;

public interface SupplierTask {
    Object get();
}
