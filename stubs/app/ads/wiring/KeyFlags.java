// Stands in for Tink's TinkFips (as shaded into Google Mobile Ads); no FIPS-only restriction applies.
package app.ads.wiring;

public final class KeyFlags {
    private KeyFlags() {
    }

    public static boolean isRestricted() {
        return false;
    }
}
