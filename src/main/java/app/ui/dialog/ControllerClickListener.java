/*
 * Handles clicks on the player controls by kind. Kind 0 toggles the controller panel, kind 1
 * resets playback to normal speed, and any other kind goes to
 * PlayerOverlayView.onBrightnessIconClick. Both constructors keep the owner and the
 * PlayerControlsBinding, and the two-argument one fixes kind at 0. Kind 0 works with the owner's
 * handler: it sends message 9001 when the panel is visible and removes queued 9001 messages before
 * showing the panel.
 */
package app.ui.dialog;

import android.os.Build;
import android.view.View;

import com.sylevio.ufo_browser.databinding.PlayerControlsBinding;

import app.ui.helpers.BrowserUtilsKt;

public final class ControllerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerControlsBinding binding;
    public final PlayerOverlayView owner;

    public ControllerClickListener(PlayerOverlayView owner, PlayerControlsBinding binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * Behaves as kind 0, but takes its arguments in the opposite order from the three-argument
     * constructor.
     */
    public ControllerClickListener(PlayerControlsBinding binding, PlayerOverlayView owner) {
        this.kind = 0;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int one = 1;
        switch (kind) {
            case 0: {
                PlayerControlsBinding binding = this.binding;
                PlayerOverlayView owner = this.owner;
                BrowserUtilsKt.requireParameterNotNull(binding, "$binding");
                BrowserUtilsKt.requireParameterNotNull(owner, "this$0");
                View controllerViewLayout = binding.controllerViewLayout;
                BrowserUtilsKt.requireNotNullExpression(controllerViewLayout, "binding.controllerViewLayout");
                // The test reduces to visibility == 0 (VISIBLE). A visible panel only triggers
                // message 9001 here.
                if ((controllerViewLayout.getVisibility() != 0 ? 0 : one) != 0) {
                    owner.handler.sendEmptyMessage(9001);
                } else {
                    // With no videoPlayInfo, or for a live video, the repeat, playback-rate and
                    // view-type rows are hidden (8 is GONE) before the panel is shown.
                    if (owner.videoPlayInfo == null || owner.liveVideo) {
                        View controlRepeatLayout = binding.controlRepeatLayout;
                        BrowserUtilsKt.requireNotNullExpression(controlRepeatLayout, "binding.controlRepeatLayout");
                        controlRepeatLayout.setVisibility(8);
                        View controlPlaybackRateLayout = binding.controlPlaybackRateLayout;
                        BrowserUtilsKt.requireNotNullExpression(controlPlaybackRateLayout, "binding.controlPlaybackRateLayout");
                        controlPlaybackRateLayout.setVisibility(8);
                        View controlViewTypeLayout = binding.controlViewTypeLayout;
                        BrowserUtilsKt.requireNotNullExpression(controlViewTypeLayout, "binding.controlViewTypeLayout");
                        controlViewTypeLayout.setVisibility(8);
                    }
                    // Without video, the open button itself is hidden.
                    if (!owner.withVideo) {
                        View controllerOpen = binding.controllerOpen;
                        BrowserUtilsKt.requireNotNullExpression(controllerOpen, "binding.controllerOpen");
                        controllerOpen.setVisibility(8);
                    }
                    // Dropping queued 9001 messages before showing the panel keeps a message
                    // queued earlier from being handled after the panel opens.
                    owner.handler.removeMessages(9001);
                    // The open button is turned 180 degrees while the panel is shown.
                    binding.controllerOpen.setRotation(180.0f);
                    View controllerView = binding.controllerViewLayout;
                    BrowserUtilsKt.requireNotNullExpression(controllerView, "binding.controllerViewLayout");
                    controllerView.setVisibility(0);
                }
                break;
            }
            case 1: {
                PlayerOverlayView owner = this.owner;
                PlayerControlsBinding binding = this.binding;
                BrowserUtilsKt.requireParameterNotNull(owner, "this$0");
                BrowserUtilsKt.requireParameterNotNull(binding, "$binding");
                // Speed 1.0 is applied and labelled, and the seek bar is moved to progress 9, the
                // position this code pairs with normal speed.
                owner.applyPlaybackRate(1.0f);
                owner.showSpeedLabel(1.0f);
                // setProgress(int, boolean) with animation exists from API 24 on. Older versions
                // fall back to the plain setter, which jumps without animation.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.seekBar.setProgress(9, true);
                } else {
                    binding.seekBar.setProgress(9);
                }
                break;
            }
            default:
                PlayerOverlayView.onBrightnessIconClick(this.owner, this.binding, view);
        }
    }
}
