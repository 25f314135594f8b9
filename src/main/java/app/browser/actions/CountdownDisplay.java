/*
 * Counts down four seconds in one-second ticks, writes the remaining whole seconds into a bound
 * text view, and calls back into the activity when time runs out; nothing happens until start() is
 * called.
 */
package app.browser.actions;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding;

import com.sylevio.ufo_browser.MainActivity;

public final class CountdownDisplay extends CountDownTimer {
    public final LayoutBottomExtFunctionBinding countdownView;
    public final MainActivity activity;

    @Override
    public void onFinish() {
        activity.onCountdownFinished();
    }

    public CountdownDisplay(LayoutBottomExtFunctionBinding countdownView, MainActivity activity) {
        super(4000L, 1000L);
        this.countdownView = countdownView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2500 ms left shows "2".
        countdownView.countdownText.setText(String.valueOf((int) (millisUntilFinished / 1000)));
    }
}
