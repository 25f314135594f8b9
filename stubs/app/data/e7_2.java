// Stands in for an obfuscated Play services phenotype flag table; with no flag source the flag C reads as 0.
package app.data;

public final class e7_2 {
    public static final e7_2 C = new e7_2();

    private e7_2() {
    }

    public Object b() {
        return 0L;
    }
}
