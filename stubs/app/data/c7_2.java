// Stands in for an obfuscated Play services phenotype flag holder whose supplier f0 the app.factory classes read.
package app.data;

public final class c7_2 {
    public static final c7_2 f0 = new c7_2();

    public Object zza() {
        return null;
    }
}
