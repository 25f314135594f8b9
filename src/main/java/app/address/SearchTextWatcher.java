package app.address;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevio.ufo_browser.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Debounces search input. Each edit cancels the task still waiting and schedules a new one, so
 * only the last edit within 300 ms runs.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final df.u_2 pendingTask;
    public final df.q_2 flagRef;

    public SearchTextWatcher(MainActivity activity, df.u_2 pendingTask, df.q_2 flagRef) {
        this.activity = activity;
        this.pendingTask = pendingTask;
        this.flagRef = flagRef;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            String value = qh.o_2.y0(s.toString()).toString();
            // The clear button is enabled only when the processed text is non-empty.
            this.activity.getHeadLayoutBinding().pageTitleEditClear.setEnabled(value.length() > 0);
            TimerTask timerTask = (TimerTask) this.pendingTask.e0;
            if (timerTask != null) {
                timerTask.cancel();
            }
            df.u_2 pendingTask = this.pendingTask;
            Timer timer = new Timer();
            DelayedSearchTask task = new DelayedSearchTask(this.pendingTask, this.activity, value, this.flagRef);
            timer.schedule(task, 300L);
            // Stored so the next keystroke can cancel it. DelayedSearchTask clears it after
            // running.
            pendingTask.e0 = task;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
