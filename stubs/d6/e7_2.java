// Stands in for an obfuscated Play services phenotype flags class whose flag m ViewHelper.zza reads.
package d6;

public final class e7_2 {
    public static final e7_2 m = new e7_2();

    public Object b() {
        return null;
    }
}
