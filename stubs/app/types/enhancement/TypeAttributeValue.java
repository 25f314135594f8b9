// Stands in for kotlin-reflect's private constants of load.java.PredefinedEnhancementInfoKt (NULLABLE, NOT_PLATFORM,
// NOT_NULLABLE) under an invented name, built on the app's copy of JavaTypeQualifiers (TypeQualifierSet).
package app.types.enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeAttributeValue {
    public static final TypeQualifierSet NULLABLE = new TypeQualifierSet(NullabilityQualifier.NULLABLE, null, false, false);
    public static final TypeQualifierSet NON_NULL = new TypeQualifierSet(NullabilityQualifier.NOT_NULL, null, false, false);
    public static final TypeQualifierSet NON_NULL_STRICT = new TypeQualifierSet(NullabilityQualifier.NOT_NULL, null, true, false);

    private TypeAttributeValue() {
    }
}
