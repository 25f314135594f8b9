// Stands in for ExoPlayer's Timeline.Window (bundled in Google Mobile Ads).
package app.ads.wiring;

public class Window {
    public static final Object DEFAULT_WINDOW = new Object();

    public Object uid;
}
