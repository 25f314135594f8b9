// Stands in for an R8 lambda singleton of ExoPlayer (bundled in Google Mobile Ads) for the rendered-first-frame player event.
package app.dispatch;

public final class FirstFrameNotice {
    public static final FirstFrameNotice INSTANCE = new FirstFrameNotice();

    private FirstFrameNotice() {
    }
}
