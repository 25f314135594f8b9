// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib) under its R8 name; only the type
// DescriptorHelper's marker constructor takes (callers pass null, as for the real marker).
package df;

public final class e_2 {
    private e_2() {
    }
}
