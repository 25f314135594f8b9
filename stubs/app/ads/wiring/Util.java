// Stands in for ExoPlayer's Util (bundled in Google Mobile Ads).
package app.ads.wiring;

import java.util.Objects;

public final class Util {
    private Util() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
