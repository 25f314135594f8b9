// Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder under its
// obfuscated name (a = parameter, b = returns, c = returns(primitive)). The real builder is not public in kotlin-reflect,
// so nothing can hand on to it; only SchemaStepFunction's kotlin-reflect copy, which nothing in the app builds, calls it.
package hg;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class o_2 {
    public void a(String type, JavaTypeQualifiers... qualifiers) {
        throw new UnsupportedOperationException("kotlin-reflect signature enhancement");
    }

    public void b(String type, JavaTypeQualifiers... qualifiers) {
        throw new UnsupportedOperationException("kotlin-reflect signature enhancement");
    }

    public void c(JvmPrimitiveType type) {
        throw new UnsupportedOperationException("kotlin-reflect signature enhancement");
    }
}
