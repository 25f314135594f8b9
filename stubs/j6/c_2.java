// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to the real class.
package j6;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    /** checkNotNullParameter. */
    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus. */
    public static String P(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
