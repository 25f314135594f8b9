// Stands in for the kotlin-reflect name that the first commit calls KnownNames.KNOWN_TYPE_NAME: JavaToKotlinClassMap's
// FUNCTION_N_FQ_NAME (kotlin.jvm.functions.FunctionN), handed on from the real map.
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;

import names.PackageName;

public final class KnownNames {
    public static final PackageName KNOWN_TYPE_NAME = new PackageName(JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME());

    private KnownNames() {
    }
}
