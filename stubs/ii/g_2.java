// Stands in for an obfuscated library class that ViewHelper.l constructs.
package ii;

public class g_2 {
    public g_2() {
    }
}
