// Stands in for kotlin.text.StringsKt (Kotlin stdlib), handing on to it: isBlank, startsWith.
package text;

public final class StringUtils {
    public static boolean contains(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** startsWith with its default arguments filled in by the caller (the mask, 2, is not needed here). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlankString(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** contains(char) with its default arguments filled in by the caller. */
    public static boolean containsChar(String text, char c, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, c, ignoreCase);
    }

    /** contains(text) with its default arguments filled in by the caller. */
    public static boolean containsText(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** split with its default arguments filled in by the caller (limit 0: no limit). */
    public static java.util.List<String> split(String text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
