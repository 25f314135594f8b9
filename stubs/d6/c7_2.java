// Stands in for an obfuscated Play services flag holder whose supplier f0 ViewHelper.zza reads.
package d6;

public final class c7_2 {
    public static final c7_2 f0 = new c7_2();

    public Object zza() {
        return null;
    }
}
