// Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder under its obfuscated name, handing on to it: a = parameter, b = returns, c = returns(primitive).
package hg;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class o_2 {
    public final SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder;

    public o_2(SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder) {
        this.builder = builder;
    }

    public void a(String type, JavaTypeQualifiers... qualifiers) {
        builder.parameter(type, qualifiers);
    }

    public void b(String type, JavaTypeQualifiers... qualifiers) {
        builder.returns(type, qualifiers);
    }

    public void c(JvmPrimitiveType type) {
        builder.returns(type);
    }
}
