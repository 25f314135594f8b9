// Stands in for a Google Mobile Ads internal pool (no registry serves GMA) under its obfuscated name; CommonUtils.sharedPool holds one
package y5;

public class zq0 {
    public final int size;

    public zq0(int size) {
        this.size = size;
    }
}
