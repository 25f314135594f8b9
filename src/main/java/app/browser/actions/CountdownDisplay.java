package app.browser.actions;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.h3_2;

import com.sylevio.ufo_browser.MainActivity;

public final class CountdownDisplay extends CountDownTimer {
    public final h3_2 countdownView;
    public final MainActivity activity;

    @Override
    public void onFinish() {
        MainActivity.onCountdownFinished(activity, null, 1);
    }

    public CountdownDisplay(h3_2 countdownView, MainActivity activity) {
        super(4000L, 1000L);
        this.countdownView = countdownView;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ((TextView) countdownView.i0).setText(String.valueOf((int) (millisUntilFinished / 1000)));
    }
}
