// Stands in for ExoPlayer's Util (bundled in Google Mobile Ads) under the second name its copies use; hands on to the Util stand-in.
package app.ads.wiring;

public final class BuildInfo {
    public static final int sdkInt = Util.SDK_INT;

    private BuildInfo() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }
}
