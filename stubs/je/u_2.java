// Stands in for an obfuscated library pool that ViewHelper.l constructs with a size.
package je;

public class u_2 {
    public u_2(ii.g_2 source, int size) {
    }
}
