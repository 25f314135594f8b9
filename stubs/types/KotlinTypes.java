// Stands in for kotlin-reflect's types.TypeUtils under an invented name: isNullableType. Only dead kotlin-reflect copies call it.
package types;

public final class KotlinTypes {
    private KotlinTypes() {
    }

    public static boolean isNullable(KotlinType type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
