/*
 * Applies a JSON video-state report to the activity's player overlay. The JSON is parsed with
 * Gson, and only when both the new info and the overlay's stored info exist does it mark a growing
 * duration as live, sync the loop switch and reconcile the playback rate with the seek bar.
 */
package app.page.update;

import com.sylevio.ufo_browser.model.VideoPlayInfo;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import app.dispatch.CommonUtils;

import app.ui.dialog.PlayerOverlayView;

import app.ui.helpers.BrowserUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import functional.invoke.BinaryFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.gson.Gson;

public final class VideoPlayUpdater extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webView;
    public final String videoJson;

    public VideoPlayUpdater(WebViewInterface webViewInterface, String videoJson, Continuation continuation) {
        super(2, continuation);
        this.webView = webViewInterface;
        this.videoJson = videoJson;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoPlayUpdater(this.webView, this.videoJson, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs `invokeSuspend` directly on a new instance and always returns `Unit`.
        VideoPlayUpdater updater = new VideoPlayUpdater(this.webView, this.videoJson, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VideoPlayInfo videoPlayInfo;
        CommonUtils.throwOnFailure(result);
        PlayerOverlayView playerOverlayView = this.webView.getActivity().playerOverlay;
        // Without an overlay the report is ignored.
        if (playerOverlayView != null) {
            CharSequence charSequence = this.videoJson;
            boolean notEmpty = true;
            // An empty JSON string yields no info, so nothing below changes; only non-empty text
            // reaches Gson.
            if (charSequence.length() <= 0) {
                notEmpty = false;
            }
            if (!notEmpty) {
                charSequence = null;
            }
            if (charSequence != null) {
                String json = this.videoJson;
                videoPlayInfo = (VideoPlayInfo) new Gson().fromJson(json, VideoPlayInfo.class);
            } else {
                videoPlayInfo = null;
            }
            // Updates need an info already stored on the overlay; this method reads it but never
            // assigns it.
            if (videoPlayInfo != null && playerOverlayView.videoPlayInfo != null) {
                double duration = videoPlayInfo.getDuration();
                VideoPlayInfo currentInfo = playerOverlayView.videoPlayInfo;
                BrowserUtilsKt.requireNotNull(currentInfo);
                // A growing duration means a live stream; speed stepping is disabled then
                if (duration > currentInfo.getDuration()) {
                    playerOverlayView.liveVideo = true;
                    playerOverlayView.binding.seekBar.setEnabled(false);
                    playerOverlayView.binding.controlPlaybackRateLayout.setEnabled(false);
                }
                playerOverlayView.binding.loopControl.setChecked(videoPlayInfo.getLoop());
                // The seek bar encodes rate as rate×10−1, with truncation: 1.0 maps to 9 and 1.25
                // maps to 11. On a mismatch the overlay reapplies the bar's own rate,
                // (progress+1)/10, so progress 9 gives 1.0F and the bar's value wins over the
                // reported one.
                if (((int) (videoPlayInfo.getPlaybackRate() * 10)) - 1 != playerOverlayView.binding.seekBar.getProgress()) {
                    playerOverlayView.applyPlaybackRate((playerOverlayView.binding.seekBar.getProgress() + 1) / 10.0F);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
