// Stands in for kotlin-reflect's resolve.InlineClassesUtilsKt.isInlineClassType under an invented name.
// Only dead kotlin-reflect copies call it.
package checkers;

import types.KotlinType;

public final class TypeCheckers {
    private TypeCheckers() {
    }

    public static boolean isInlineClass(KotlinType type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
