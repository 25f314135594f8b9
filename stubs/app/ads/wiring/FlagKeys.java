// Stands in for the Google Mobile Ads internal table of flag keys; the stand-in defaults are off (false / 0).
package app.ads.wiring;

public final class FlagKeys {
    public static final Flag regexCaseInsensitive = new Flag(Boolean.FALSE);
    public static final Flag mediationShowErrorFlag = new Flag(0);
    public static final Flag mediationNoFillFlag = new Flag(0);
    public static final FlagKey textZoomEnabled = new FlagKey(Boolean.FALSE);

    private FlagKeys() {
    }
    public static final Flag OFFLINE_ANALYTICS = new Flag(Boolean.FALSE);
}
