// Stands in for the string-joining helper that the first commit names app.text.TextUtil and does not hold.
package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String a, int b, String c, int d) {
        return null;
    }
}
