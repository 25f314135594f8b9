// Stands in for ExoPlayer's Util (bundled in Google Mobile Ads).
package app.ads.wiring;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private Util() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static long toUnits(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
