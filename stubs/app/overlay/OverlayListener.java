// Stands in for a Google Mobile Ads internal ad-overlay listener interface.
package app.overlay;

public interface OverlayListener {
    void onAdResumedAll();

    void onAdIdleAll();

    void onAdCompleted();
}
