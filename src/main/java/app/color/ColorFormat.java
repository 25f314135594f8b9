package app.color;

import java.util.Locale;

/**
 * A colour as the settings show it after "#": eight hex digits, alpha first (0xFF112233 gives
 * "FF112233"), as the thumbstick display screen writes its colours.
 */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static String toHex(int color) {
        return String.format(Locale.ROOT, "%08X", color);
    }
}
