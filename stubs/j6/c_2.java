// Stands in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib), handing on to it: Q = throwUninitializedPropertyAccessException, g = areEqual, i = checkNotNull, k = checkNotNullExpressionValue, l = checkNotNullParameter, P = stringPlus.
package j6;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String P(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void Q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
