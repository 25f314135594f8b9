// Stands in for kotlin-reflect's resolve.InlineClassesUtilsKt (and DescriptorUtils) under an invented name.
// Only dead kotlin-reflect copies call it.
package inlineclasses;

import declarations.ClassDeclaration;
import descriptors.DescriptorNode;
import types.KotlinType;

/**
 * Every method here throws UnsupportedOperationException, whereas the kotlin-reflect utilities it
 * imitates return an underlying type or a boolean answer.
 */
public final class DescriptorTypes {
    private DescriptorTypes() {
    }

    public static KotlinType getUnderlyingType(KotlinType type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }

    public static boolean hasJavaClassObject(ClassDeclaration declaration) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }

    public static boolean isInlineDescriptor(DescriptorNode descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }

    public static boolean isSuspendFunction(DescriptorNode descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }

    public static boolean isInlineClassType(KotlinType type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
