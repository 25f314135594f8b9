// Stands in for kotlin-reflect's predefined enhancement qualifiers (private vals of PredefinedEnhancementInfoKt) under their obfuscated holder: a = NULLABLE, b = NOT_PLATFORM, c = NOT_NULLABLE, built as kotlin-reflect builds them.
package hg;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class i_2 {
    public static final JavaTypeQualifiers a = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false);
    public static final JavaTypeQualifiers b = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false);
    public static final JavaTypeQualifiers c = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false);

    private i_2() {
    }
}
