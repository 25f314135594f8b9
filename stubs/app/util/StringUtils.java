// Adapter: Guava's Strings.nullToEmpty under the name Google Mobile Ads' copy uses.
package app.util;

import com.google.common.base.Strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(String string) {
        return Strings.nullToEmpty(string);
    }
}
