// Stands in for an obfuscated Play services flag-value supplier interface (zza = get) that app.encoding2.ProtoConfigurator implements.
package l6;

public interface w2_2 {
    Object zza();
}
