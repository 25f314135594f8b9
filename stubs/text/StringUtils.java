// Stands in for kotlin.text.StringsKt (Kotlin stdlib), handing on to it: isBlank, startsWith.
package text;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** startsWith with its default arguments filled in by the caller (the mask, 2, is not needed here). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
