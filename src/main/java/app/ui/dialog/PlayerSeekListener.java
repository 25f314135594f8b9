/*
 * Forwards user drags on the overlay's three seek bars to PlayerOverlayView: type 0 sets window
 * brightness, type 1 sets the music volume, and any other type sets the playback rate, each also
 * updating its label. The fromUser checks ignore changes made in code, such as the constructor's
 * setProgress calls.
 */
package app.ui.dialog;

import android.widget.SeekBar;

import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final PlayerOverlayView host;

    public PlayerSeekListener(PlayerOverlayView host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                if (fromUser) {
                    UrlUtils.log("brightness : " + progress, 0, 0, false, 7);
                    BrowserUtilsKt.setScreenBrightness(host.getActivity(), progress);
                    host.showBrightnessPercent(progress);
                }
                return;
            case 1:
                if (fromUser) {
                    UrlUtils.log(progress + " / " + host.maxVolume, 0, 0, false, 7);
                    // Progress is already a stream volume, because the bar's maximum is the
                    // stream's maximum.
                    PlayerOverlayView.setMusicVolume(host, progress);
                    host.updateVolumeUi(progress);
                }
                return;
            default:
                if (fromUser) {
                    // progress 0..29 maps to a playback rate of 0.1x..3.0x
                    float speed = (progress + 1) / 10.0F;
                    // For example, progress 14 gives (14 + 1) / 10 = 1.5, which is applied to the
                    // page and shown as 1.5x.
                    host.applyPlaybackRate(speed);
                    host.showSpeedLabel(speed);
                }
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
