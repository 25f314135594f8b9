/*
 * Dismiss listener that stops a pending brightness timer task and restores the screen brightness
 * when the dialog closes. The task is cancelled and the holder cleared before
 * resetScreenBrightness, so the task does not run again after the reset.
 */
package app.browser.actions;

import android.content.DialogInterface;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.jvm.internal.Ref;

import app.ui.helpers.BrowserUtilsKt;

import java.util.TimerTask;

public final class BrightnessTimerDismissListener implements DialogInterface.OnDismissListener {

    public final Ref.ObjectRef brightnessSwitchTimer;
    public final MainActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.ObjectRef brightnessSwitchTimer = this.brightnessSwitchTimer;
        MainActivity mainActivity = this.activity;
        BrowserUtilsKt.requireParameterNotNull(brightnessSwitchTimer, "$brightnessSwitchTimer");
        BrowserUtilsKt.requireParameterNotNull(mainActivity, "$this_funcQrCode");
        // The ObjectRef is a mutable holder shared with the code that schedules the task.
        TimerTask timerTask = (TimerTask) brightnessSwitchTimer.element;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // The holder is cleared on every dismissal, whether or not a task was present.
        brightnessSwitchTimer.element = null;
        BrowserUtilsKt.resetScreenBrightness(mainActivity);
    }

    public BrightnessTimerDismissListener(Ref.ObjectRef brightnessSwitchTimer, MainActivity activity) {
        this.brightnessSwitchTimer = brightnessSwitchTimer;
        this.activity = activity;
    }
}
