// Stands in for an obfuscated Play services class whose static flag holder b the app.factory classes read.
package app.dispatch;

public final class y2_2 {
    public static x2_2 b;
}
