/*
 * Finds Throwable's public addSuppressed(Throwable) method once, during class initialization, and
 * keeps it in a static field for PlatformBridge to invoke reflectively. The field stays null when
 * no such method exists.
 */
package platform.reflect;

import app.ui.helpers.BrowserUtilsKt;

import java.lang.reflect.Method;

public abstract class SuppressedMethodHolder {

    public static final Method addSuppressedMethod;

    static {
        Method addSuppressed = null;
        // getMethods lists public methods, including inherited ones, so the search covers
        // everything Throwable exposes publicly.
        Method[] throwableMethods = Throwable.class.getMethods();
        BrowserUtilsKt.checkExpressionValueIsNotNull(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        for (int i = 0; i < length; i++) {
            Method method = throwableMethods[i];
            if (BrowserUtilsKt.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                BrowserUtilsKt.checkExpressionValueIsNotNull(parameterTypes, "it.parameterTypes");
                // Only a method with exactly one parameter of type Throwable matches. Other
                // overloads yield a null type and are skipped, and the first match ends the
                // search.
                Class<?> singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (BrowserUtilsKt.areEqual(singleType, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;

        // The getSuppressed lookup result is not kept.
        int len2 = throwableMethods.length;
        for (int i2 = 0; i2 < len2; i2++) {
            if (BrowserUtilsKt.areEqual(throwableMethods[i2].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
