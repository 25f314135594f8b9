// Stands in for kotlin-reflect's jvm.internal.UtilKt.toJavaClass under an invented name. Only dead kotlin-reflect copies call it.
package reflection;

import declarations.ClassDeclaration;

public final class ClassObjects {
    private ClassObjects() {
    }

    public static Class<?> findJavaClass(ClassDeclaration declaration) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
