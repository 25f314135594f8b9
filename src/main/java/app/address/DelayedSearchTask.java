/*
 * Runs once its timer delay ends for a typed query. It cancels and clears the task held in the
 * shared pendingTask slot, then hands the query, the activity and flagRef to a
 * DelayedSearchRunnable on the UI thread.
 */
package app.address;

import android.app.Activity;

import com.sylevio.ufo_browser.MainActivity;

import tasks.DelayedSearchRunnable;

import java.util.TimerTask;

public final class DelayedSearchTask extends TimerTask {
    public final kotlin.jvm.internal.Ref.ObjectRef pendingTask;
    public final MainActivity activity;
    public final String query;
    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;

    public DelayedSearchTask(kotlin.jvm.internal.Ref.ObjectRef pendingTask, MainActivity activity, String query, kotlin.jvm.internal.Ref.BooleanRef flagRef) {
        super();
        this.pendingTask = pendingTask;
        this.activity = activity;
        this.query = query;
        this.flagRef = flagRef;
    }

    @Override
    public void run() {
        TimerTask timerTask = (TimerTask) this.pendingTask.element;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Emptying the slot after the cancel leaves nothing stale for the next keystroke to
        // cancel, since SearchTextWatcher stores each newly scheduled task here.
        this.pendingTask.element = null;
        Activity activity = this.activity;
        // runOnUiThread is used because run executes on the Timer's own thread rather than on the
        // UI thread.
        activity.runOnUiThread(new DelayedSearchRunnable(this.query, activity, this.flagRef, 26, null));
    }
}
