// Stands in for an obfuscated Play services phenotype flags class whose flags q and u the app.factory classes read (b = get).
package app.data;

public final class e7_2 {
    public static final e7_2 q = new e7_2();
    public static final e7_2 u = new e7_2();

    public Object b() {
        return null;
    }
}
