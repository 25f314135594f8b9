// Stands in for kotlin.text.StringsKt (Kotlin stdlib), handing on to it: isBlank.
package text;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
