// Stands in for an obfuscated Google Mobile Ads class whose c FlagSupplierB's callback calls.
package b5;

public class u_2 {
    public void c() {
    }
}
