package app.util;

import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.locks.LockSupport;

/**
 * Coroutine builders and small string, naming and enum helpers; the methods do not depend on each
 * other.
 */
public abstract class CoroutineBuilders {
    // Bit 0 of mask selects the empty context, bit 1 the default start mode.
    public static Deferred async$default(CoroutineScope scope, CoroutineContext coroutineContext, int start, BinaryFunction binaryFunction, int mask, Object marker) {
        // Each default is applied only when its mask bit is set. The caller's value is ignored in
        // that case. Start modes count from 1 (the default); 2 is lazy.
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, startOf((mask & 2) != 0 ? 1 : start), binaryFunction);
    }

    /**
     * Only an ASCII lowercase first letter is uppercased, so "abc" gives "Abc", while "émile",
     * "Abc" and "" come back unchanged.
     */
    public static final String capitalize(String str) {
        char charAt;
        BrowserUtilsKt.requireParameterNotNull(str, "<this>");
        if (str.length() == 0 || (!((charAt = str.charAt(0)) <= 'z' && 'a' <= charAt))) {
            return str;
        }
        char upperCase = Character.toUpperCase(charAt);
        String substring = str.substring(1);
        BrowserUtilsKt.requireNotNullExpression(substring, "this as java.lang.String).substring(startIndex)");
        return upperCase + substring;
    }

    /**
     * '[' follows 'Z', so the ASCII branch accepts only 'A'..'Z'. An index outside the string
     * throws.
     */
    public static final boolean isUpperAt(String str, int index, boolean asciiOnly) {
        char charAt = str.charAt(index);
        return asciiOnly ? 'A' <= charAt && charAt < '[' : Character.isUpperCase(charAt);
    }

    // Bit 0 of mask selects the empty context, bit 1 the default start mode.
    public static Job launch$default(CoroutineScope scope, CoroutineContext coroutineContext, int start, BinaryFunction binaryFunction, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, startOf((mask & 2) != 0 ? 1 : start), binaryFunction);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext coroutineContext, int start, BinaryFunction binaryFunction, int mask, Object marker) {
        return launch$default(scope, coroutineContext, start, binaryFunction, mask, marker);
    }

    /** The start mode of a start number: 1 (and 0) default, 2 lazy, 3 atomic, 4 undispatched. */
    private static CoroutineStart startOf(int start) {
        return start <= 1 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    }

    public static Object runBlocking$default(CoroutineContext coroutineContext, BinaryFunction binaryFunction, int mask, Object marker) {
        try {
            return BuildersKt.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, binaryFunction);
        } catch (Throwable throwable) {
            // Checked throwables, such as an InterruptedException, pass through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only 'A'..'Z' are lowered, so the result does not depend on the locale: "ÄBC" gives "Äbc".
     */
    public static final String toLowerCaseAscii(String str) {
        BrowserUtilsKt.requireParameterNotNull(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            sb.append(('A' <= charAt && charAt < '[') ? Character.toLowerCase(charAt) : charAt);
        }
        String sb2 = sb.toString();
        BrowserUtilsKt.requireNotNullExpression(sb2, "builder.toString()");
        return sb2;
    }

    /**
     * There are three paths. An unchanged context runs in place. The same job with a changed
     * context runs undispatched under the new thread context. A different job is dispatched and
     * its result is fetched.
     */
    public static final Object withContext(CoroutineContext coroutineContext, BinaryFunction binaryFunction, Continuation continuation) {
        // An unchanged context runs in place; a changed one is dispatched and its result fetched.
        return BuildersKt.withContext(coroutineContext, binaryFunction, continuation);
    }

    /**
     * Value 1 is rejected. Other values are shifted down by 2, so 2 gives 0 and 5 gives 3.
     */
    public static int getNumber(int value) {
        if (value != 1) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 1 and 2 count as known.
     */
    public static final boolean isKnownValue(int value) {
        return value == 1 || value == 2;
    }

    /**
     * Inputs 0..4 map to 2..6. Any other input maps to 0.
     */
    public static int mapToProtoValue(int value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged and no value is ever
        // returned.
        throw (T) thrown;
    }
}
