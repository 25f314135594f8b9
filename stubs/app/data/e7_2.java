// Stands in for an obfuscated Play services phenotype flag table (b = get); with no flag source C reads as 0, q and u as unset.
package app.data;

public final class e7_2 {
    public static final e7_2 C = new e7_2(0L);
    public static final e7_2 q = new e7_2(null);
    public static final e7_2 u = new e7_2(null);

    private final Object value;

    private e7_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
