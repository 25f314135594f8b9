/*
 * Static helpers for colors and drawables, theme lookups, animator and notification wiring, codec
 * strings, integer progressions and backslash-escape decoding. Several helpers depend on one
 * another: castToFunction and asMutableSet report failures through throwClassCastException,
 * unescape reads numeric escapes through appendParsedChar, progressionLastElement normalizes
 * remainders through floorMod, and createHevcCodecString looks up PROFILE_LETTERS. In methods that
 * take an int mask, each set bit makes one parameter take a default instead of the value the
 * caller passed.
 */
package app.utils;

import android.animation.Animator;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.ColorUtils;
import androidx.work.WorkManager;

import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.Function;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import functional.invoke.QuinaryFunction;
import functional.invoke.TernaryFunction;
import functional.invoke.UnaryFunction;

import app.util.AppUtils;

import app.ui.helpers.BrowserUtilsKt;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

import app.barcode.BarcodeHelper;

import actions.MultiActionLambda;

import app.browser.ui.GradientShaderFactory;
import app.browser.ui.OneShotAnimationListener;

public abstract class CommonUtils {

    public static ThreadPoolExecutor executor = null;

    /**
     * A color of 0 returns false without computing luminance. White, 0xFFFFFFFF, has luminance 1.0
     * and returns true.
     */
    public static boolean isLightColor(int i) {
        return i != 0 && ColorUtils.calculateLuminance(i) > 0.5d;
    }

    public static Drawable createGradientDrawable(int[] iArr, float f, int mask) {
        // Bit 2 of the mask overrides the caller's position, so f = 0.9 with mask 2 builds the
        // shader with 0.5.
        if ((mask & 2) != 0) {
            f = 0.5f;
        }
        BrowserUtilsKt.checkParameterIsNotNull(iArr, "colors");
        GradientShaderFactory gradientShaderFactory = new GradientShaderFactory(iArr, f);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(gradientShaderFactory);
        return paintDrawable;
    }

    public static Object castToFunction(Object callback, int i) {
        // The callback passes only if it is a function whose arity equals i
        boolean isFunction4 = callback instanceof Function4;
        // A null callback passes unchanged. A FunctionBase reports its own arity, other Functions
        // get an arity from the interface they implement, and an object that is not a Function
        // fails. For example, a Function implementing UnaryFunction is returned for i = 1 and
        // rejected for i = 2.
        if (callback == null || ((callback instanceof Function) && (callback instanceof FunctionBase ? ((FunctionBase) callback).getArity() : callback instanceof NullaryFunction ? 0 : callback instanceof UnaryFunction ? 1 : callback instanceof BinaryFunction ? 2 : callback instanceof TernaryFunction ? 3 : isFunction4 ? 4 : callback instanceof QuinaryFunction ? 5 : isFunction4 ? 6 : isFunction4 ? 7 : isFunction4 ? 8 : isFunction4 ? 9 : isFunction4 ? 10 : isFunction4 ? 11 : isFunction4 ? 12 : isFunction4 ? 13 : isFunction4 ? 14 : isFunction4 ? 15 : isFunction4 ? 16 : isFunction4 ? 17 : isFunction4 ? 18 : isFunction4 ? 19 : isFunction4 ? 20 : isFunction4 ? 21 : isFunction4 ? 22 : -1) == i)) {
            return callback;
        }
        throwClassCastException(callback, "kotlin.jvm.functions.Function" + i);
        // Never reached, because the helper always throws; it only keeps the method from falling
        // off its end.
        throw null;
    }

    /**
     * Only the exact values 0, 90, 180 and 270 are accepted, so -90 and 360 both throw.
     */
    public static int rotationToQuarterTurns(int i) {
        if (i == 0) {
            return 0;
        }
        if (i == 90) {
            return 1;
        }
        if (i == 180) {
            return 2;
        }
        if (i == 270) {
            return 3;
        }
        throw new IllegalArgumentException("Invalid rotation: " + i);
    }

    public static void addAnimatorListener(Animator animator, boolean oneShot, BinaryFunction start, BinaryFunction cancel, BinaryFunction repeat, BinaryFunction end, int mask) {
        boolean z2;
        BinaryFunction start2;
        BinaryFunction cancel2;
        BinaryFunction repeat2;
        BinaryFunction end2;
        // Bit 1 forces one-shot behavior, and bits 2, 4, 8 and 16 replace start, cancel, repeat
        // and end with no-op lambdas. With mask 6, oneShot comes from the caller while start and
        // cancel become no-ops.
        if ((mask & 1) != 0) {
            z2 = true;
        } else {
            z2 = oneShot;
        }
        if ((mask & 2) != 0) {
            start2 = MultiActionLambda.ANIMATOR_NOOP_3;
        } else {
            start2 = start;
        }
        if ((mask & 4) != 0) {
            cancel2 = MultiActionLambda.ANIMATOR_NOOP_4;
        } else {
            cancel2 = cancel;
        }
        if ((mask & 8) != 0) {
            repeat2 = MultiActionLambda.ANIMATOR_NOOP_5;
        } else {
            repeat2 = repeat;
        }
        if ((mask & 16) != 0) {
            end2 = MultiActionLambda.ANIMATOR_NOOP_6;
        } else {
            end2 = end;
        }
        // The checks run after the defaults are applied, so a null callback passes when its mask
        // bit is set.
        BrowserUtilsKt.checkParameterIsNotNull(start2, "start");
        BrowserUtilsKt.checkParameterIsNotNull(cancel2, "cancel");
        BrowserUtilsKt.checkParameterIsNotNull(repeat2, "repeat");
        animator.addListener(new OneShotAnimationListener(start2, z2, animator, end2, cancel2, repeat2));
    }

    public static WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        BrowserUtilsKt.checkParameterIsNotNull(webView, "view");
        BrowserUtilsKt.checkParameterIsNotNull(webResourceRequest, "request");
        // Returning null lets the WebView load the request itself.
        return null;
    }

    public static void setDrawableAlpha(View view, float f) {
        Drawable background = view.getBackground();
        // Other background types are left untouched, and f is applied as the drawable's elevation.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable stateDrawable = (MaterialShapeDrawable) background;
            // Only a changed value invalidates, so repeated calls with the same elevation cause no
            // redraw.
            stateDrawable.setElevation(f);
        }
    }

    public static int resolveThemeInt(Context context, int attr, int defaultValue) {
        TypedValue resolveThemeValue = AppUtils.resolveThemeValue(context, attr);
        // A null lookup yields defaultValue; otherwise the TypedValue's data word is returned
        // without conversion.
        return resolveThemeValue != null ? resolveThemeValue.data : defaultValue;
    }

    public static int resolveViewThemeInt(View view, int attr) {
        return AppUtils.resolveThemeAttribute(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    public static final NotificationCompat.Builder addCancelAction(NotificationCompat.Builder builder, Context context, UUID uuid, String str) {
        BrowserUtilsKt.checkParameterIsNotNull(context, "context");
        // The PendingIntent cancels the WorkManager work with this id, and the action uses the
        // platform delete icon with str as its title.
        PendingIntent pendingIntent = WorkManager.getInstance(context).createCancelPendingIntent(uuid);
        BrowserUtilsKt.checkExpressionValueIsNotNull(pendingIntent, "getInstance(context)\n   \u2026elPendingIntent(workerId)");
        builder.addAction(android.R.drawable.ic_delete, str, pendingIntent);
        // The same builder is returned, so calls can be chained.
        return builder;
    }

    public static void updateShadowElevation(View view, MaterialShapeDrawable stateDrawable) {
        // When the overlay is disabled, the accumulated elevation is never looked up.
        if (stateDrawable.isElevationOverlayEnabled()) {
            float accumulatedElevation = BrowserUtilsKt.getAccumulatedElevation(view);
            // Invalidates only when the accumulated elevation has changed, and only for drawables
            // with an enabled elevation overlay.
            stateDrawable.setParentAbsoluteElevation(accumulatedElevation);
        }
    }

    public static Set asMutableSet(Object obj) {
        // A read-only Kotlin collection (a KMappedMarker that is not a KMutableSet) is rejected
        // outright. Anything else is cast, so null comes back as null and a non-Set fails the cast
        // and is rethrown.
        if (!(obj instanceof KMappedMarker) || (obj instanceof KMutableSet)) {
            try {
                return (Set) obj;
            } catch (ClassCastException e) {
                BrowserUtilsKt.trimStackTrace(e, CommonUtils.class.getName());
                throw e;
            }
        } else {
            throwClassCastException(obj, "kotlin.collections.MutableSet");
            throw null;
        }
    }

    public static int murmurHash(int i) {
        // Int multiplication wraps modulo 2^32, which the mixing relies on; the trailing | 0
        // leaves the value unchanged.
        return (Integer.rotateLeft(i * -862048943, 15) * 461845907) | 0;
    }

    public static BarcodeHelper createDefaultConfig() {
        return new BarcodeHelper(0);
    }

    public static void throwClassCastException(Object obj, String str) {
        String str2;
        if (obj == null) {
            str2 = "null";
        } else {
            str2 = obj.getClass().getName();
        }
        // For example, an Integer cast to kotlin.collections.MutableSet gives "java.lang.Integer
        // cannot be cast to kotlin.collections.MutableSet".
        String h = str2 + " cannot be cast to " + str;
        ClassCastException classCastException = new ClassCastException(h);
        // The exception passes through trimStackTrace with this class's name before it is thrown,
        // and the method always ends by throwing.
        BrowserUtilsKt.trimStackTrace(classCastException, CommonUtils.class.getName());
        throw classCastException;
    }

    public static String createAvcCodecString(int i, int i2, int i3) {
        // Each value is printed as at least two uppercase hex digits, so (100, 0, 40) gives
        // "avc1.640028".
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static String createHevcCodecString(int i, boolean z2, int i2, int i3, int[] iArr, int i4) {
        // i indexes PROFILE_LETTERS, so it must be 0 to 3. iArr must hold at least six entries,
        // because the trim loop starts at index 5.
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", PROFILE_LETTERS[i], Integer.valueOf(i2), Integer.valueOf(i3), Character.valueOf(z2 ? 'H' : 'L'), Integer.valueOf(i4)));
        int i5 = 6;
        // Trailing zero entries are dropped. With i=0, z2=false, i2=1, i3=6, i4=93 and iArr
        // {0xB0,0,0,0,0,0}, the result is "hvc1.1.6.L93.B0"; if iArr is all zeros, nothing is
        // appended.
        while (i5 > 0 && iArr[i5 - 1] == 0) {
            i5--;
        }
        for (int i6 = 0; i6 < i5; i6++) {
            sb.append(String.format(".%02X", Integer.valueOf(iArr[i6])));
        }
        return sb.toString();
    }

    public static final void checkRangeEnd(int i, int i2) {
        // i equal to i2 is allowed, because the end index is exclusive.
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * Returns the last value a stepped progression from first actually reaches without passing
     * last. With 0, 10 and step 3, floorMod(10,3)=1 and floorMod(0,3)=0, giving 10-1=9. With 10, 1
     * and step -3, the remainders cancel and the result is 1. An empty progression returns last
     * unchanged.
     */
    public static final int progressionLastElement(int first, int last, int step) {
        if (step > 0) {
            if (first < last) {
                return last - floorMod(floorMod(last, step) - floorMod(first, step), step);
            }
            return last;
        } else if (step < 0) {
            return first > last ? last + floorMod(floorMod(first, -step) - floorMod(last, -step), -step) : last;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Java's % keeps the dividend's sign, so -7 % 3 = -1 becomes 2. The callers here pass only
     * positive divisors, which keeps the result in [0, i2).
     */
    public static final int floorMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }

    public static String unescape(String str) {
        // A string with no backslash is returned as is, without building a copy.
        if (str.indexOf('\\') < 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (i2 < str.length()) {
            char charAt = str.charAt(i2);
            if (charAt != '\\') {
                sb.append(charAt);
            } else {
                i2++;
                // A lone backslash at the end is kept literally.
                if (i2 >= str.length()) {
                    sb.append(charAt);
                    break;
                }
                char charAt2 = str.charAt(i2);
                switch (charAt2) {
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'n':
                        sb.append('\n');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    // "\x41" consumes two hex digits and appends 'A', and i2 moves past them. With
                    // no hex digit, as in "\xz", 'x' is appended and scanning resumes just after
                    // it.
                    case 'x': {
                        int start = i2 + 1;
                        int parsedChar = appendParsedChar(sb, str, start, 2, 16);
                        if (parsedChar > 0) {
                            i2 += parsedChar + 1;
                            continue;
                        }
                        sb.append(charAt2);
                        i2 = start;
                        continue;
                    }
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                        // The first digit is the one at i2, so at least one digit is consumed. For
                        // example, "\101" appends 'A' and advances three places.
                        i2 += appendParsedChar(sb, str, i2, 3, 8);
                        continue;
                    default:
                        // Any other escaped character is kept and its backslash dropped, so "\\"
                        // becomes a single backslash.
                        sb.append(charAt2);
                        break;
                }
            }
            i2++;
        }
        return sb.toString();
    }

    /**
     * Reads at most maxDigits digits from start, stopping at the end of the string or at the first
     * non-digit. A character is appended only when a digit was read, and the return value is the
     * count consumed. With "7fz", radix 16 and maxDigits 2, it appends (char) 0x7F and returns 2.
     */
    public static int appendParsedChar(StringBuilder sb, String str, int start, int maxDigits, int radix) {
        int i = 0;
        int i2 = 0;
        for (; i2 < maxDigits; i2++) {
            int i3 = start + i2;
            if (i3 >= str.length()) {
                break;
            }
            int digit = Character.digit(str.charAt(i3), radix);
            if (digit < 0) {
                break;
            }
            i = (i * radix) + digit;
        }
        if (i2 > 0) {
            sb.append((char) i);
        }
        return i2;
    }

    public static int blendColorAlpha(int color, int i2, float alpha) {
        // The alpha of i2 is scaled before compositing over color: an opaque i2 with alpha 0.5
        // gets round(127.5) = 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * alpha)), color);
    }

    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Index 0 is empty, so createHevcCodecString writes no letter before the number.
     */
    public static final String[] PROFILE_LETTERS = {"", "A", "B", "C"};
}
