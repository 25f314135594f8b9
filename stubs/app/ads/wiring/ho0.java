// Stands in for an obfuscated Google Mobile Ads callback interface (e = accept), implemented by the R8-merged FlagSupplierB.
package app.ads.wiring;

public interface ho0 {
    void e(Object value);
}
