// Stands in for Play services measurement's consent settings under its obfuscated name (b = parse, h = differs from).
package app.dispatch;

public class g_2 {
    public static g_2 b(String value) {
        return null;
    }

    public boolean h(g_2 other) {
        return false;
    }
}
