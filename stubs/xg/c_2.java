// Stands in for kotlin-reflect's JvmPrimitiveType under its obfuscated name, handing on to it: the constants the app code names.
package xg;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class c_2 {
    public static final JvmPrimitiveType BOOLEAN = JvmPrimitiveType.BOOLEAN;
    public static final JvmPrimitiveType INT = JvmPrimitiveType.INT;

    private c_2() {
    }
}
