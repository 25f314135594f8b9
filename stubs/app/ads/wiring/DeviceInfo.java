// Stands in for ExoPlayer's Util.SDK_INT (bundled in Google Mobile Ads) under the name TaskRunnable uses.
package app.ads.wiring;

public final class DeviceInfo {
    public static final int SDK_INT = Util.SDK_INT;

    private DeviceInfo() {
    }
}
