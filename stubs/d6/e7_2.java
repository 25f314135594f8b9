// Stands in for an obfuscated Play services phenotype flags class whose flags m (ViewHelper.zza) and k (ProtoConfigurator.zza) are read.
package d6;

public final class e7_2 {
    public static final e7_2 m = new e7_2();
    public static final e7_2 k = new e7_2();

    public Object b() {
        return null;
    }
}
