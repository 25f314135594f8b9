package app.address;

import android.app.Activity;

import com.sylevio.ufo_browser.MainActivity;

import tasks.DelayedSearchRunnable;

import java.util.TimerTask;

/**
 * Fires once after the debounce delay on the Timer thread.
 */
public final class DelayedSearchTask extends TimerTask {
    public final df.u_2 pendingTask;
    public final MainActivity activity;
    public final String query;
    public final df.q_2 flagRef;

    public DelayedSearchTask(df.u_2 pendingTask, MainActivity activity, String query, df.q_2 flagRef) {
        super();
        this.pendingTask = pendingTask;
        this.activity = activity;
        this.query = query;
        this.flagRef = flagRef;
    }

    @Override
    public void run() {
        TimerTask timerTask = (TimerTask) this.pendingTask.e0;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Cleared so the watcher does not cancel a task that has already fired.
        this.pendingTask.e0 = null;
        Activity activity = this.activity;
        // The search runs on the UI thread, since it touches views.
        activity.runOnUiThread(new DelayedSearchRunnable(this.query, activity, this.flagRef, 26, null));
    }
}
