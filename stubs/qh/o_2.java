// Stands in for kotlin.text.StringsKt (Kotlin stdlib), handing on to it. The trailing int of each
// member is the Kotlin default-argument mask: a set bit means that argument takes its default.
package qh;

import java.util.List;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** isBlank */
    public static boolean S(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean G(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit) */
    public static List j0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) */
    public static int T(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) == 0 ? startIndex : StringsKt.getLastIndex(text),
                (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(char, startIndex, ignoreCase) */
    public static int P(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean I(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean n0(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean J(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String s0(String text, char delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }
}
