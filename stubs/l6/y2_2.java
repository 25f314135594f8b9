// Stands in for an obfuscated Play services class whose static flag holder b ViewHelper.zza reads.
package l6;

public final class y2_2 {
    public static x2_2 b;
}
