/*
 * Gathers unrelated helpers on one class. They build the message for a null @NotNull argument of a
 * type-checker callback, do power-of-two and leading-zero arithmetic, and parse an unsigned
 * decimal string. Only toString reads the kind field, and it returns a fixed executor thread name
 * for kind 6. The marker constructor keeps kind only for a fixed set of accepted values and resets
 * every other value to 0. The other methods ignore kind, so an instance of any kind can serve
 * them.
 */
package app.settings2;

import app.encoding2.AnnotationAttacher;
import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtils;
import app.util.AppUtilsKt;
import app.utils.CommonUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import names.PackageName;
import names.SimpleName;

/**
 * One instance serves several unrelated roles; the kind field decides which branch of toString
 * applies.
 */
public class MetadataUtils {
    // Selects which of the merged behaviours this instance provides.
    public int kind;

    /**
     * Stores kind unchecked, unlike the marker constructor.
     */
    public MetadataUtils(int kind) {
        this.kind = kind;
    }

    public static void throwNullArgumentError(int p) {
        // args holds the parameter name, the owning class and the method name, which fill the
        // three %s slots in that order.
        Object[] args = new Object[3];
        // Example: p = 5 gives parameter "subtype" and method "assertSubtype"; p = 0 or any
        // unlisted value falls through to "a" and "assertEqualTypes".
        switch (p) {
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (p) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        // Every path ends here, so the method never returns normally.
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    public int hashCapacity(int i) {
        // Inputs below 1 count as 1, and the input is then tripled and only its top set bit is
        // kept: i = 5 gives 15, so 8; i = 0 gives 3, so 2. Above Integer.MAX_VALUE / 3 the product
        // wraps around, and the result follows the wrapped value.
        return Integer.highestOneBit((i < 1 ? 1 : i) * 3);
    }

    public int bitLength(int v) {
        // Counts leading zeros plus one: v = 1 gives 32, v = 8 gives 29, v = 0 gives 33, and any
        // negative v gives 1.
        return Integer.numberOfLeadingZeros(v) + 1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "grpc-default-executor";
            default:
                // Every kind but 6 falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }

    public Integer parseDigits(String text) {
        // Empty text yields null rather than 0.
        if (text.length() == 0) {
            return null;
        }
        int result = 0;
        int length = text.length();
        for (int index = 0; index < length; index++) {
            // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9; a sign, space or any
            // other character makes the whole result null.
            int digit = text.charAt(index) - 48;
            if (digit < 0 || digit >= 10) {
                return null;
            }
            // Long inputs wrap around: "2147483648" yields Integer.MIN_VALUE.
            result = (result * 10) + digit;
        }
        return result;
    }

    /**
     * Keeps kinds 1 to 4, 7 to 17, 20 to 24 and 26 to 29 as given. Any other value, including 5,
     * 6, 18, 19, 25 and negatives, becomes 0. An instance built this way therefore never gets the
     * executor name from toString unless kind is reassigned later.
     */
    public MetadataUtils(kotlin.jvm.internal.DefaultConstructorMarker marker, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.kind = i;
                return;
            case 2:
                this.kind = i;
                return;
            case 3:
                this.kind = i;
                return;
            case 4:
                this.kind = i;
                return;
            case 7:
                this.kind = i;
                return;
            case 8:
                this.kind = i;
                return;
            case 9:
                this.kind = i;
                return;
            case 10:
                this.kind = i;
                return;
            case 11:
                this.kind = i;
                return;
            case 12:
                this.kind = i;
                return;
            case 13:
                this.kind = i;
                return;
            case 14:
                this.kind = i;
                return;
            case 15:
                this.kind = i;
                return;
            case 16:
                this.kind = i;
                return;
            case 17:
                this.kind = i;
                return;
            case 20:
                this.kind = i;
                return;
            case 21:
                this.kind = i;
                return;
            case 22:
                this.kind = i;
                return;
            case 23:
                this.kind = i;
                return;
            case 24:
                this.kind = i;
                return;
            case 26:
                this.kind = i;
                return;
            case 27:
                this.kind = i;
                return;
            case 28:
                this.kind = i;
                return;
            case 29:
                this.kind = i;
                return;
            default:
                this.kind = 0;
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
