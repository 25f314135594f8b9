// Stands in for kotlin.collections.IndexedValue (Kotlin stdlib) under its R8 name: a = index, b = value.
package se;

public final class v_2 {
    public final int a;
    public final Object b;

    public v_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
