// Stands in for an obfuscated Google Mobile Ads internal delegate whose S() FlagSupplierA calls.
package app.ads.wiring;

public interface ck0 {
    void S();
}
