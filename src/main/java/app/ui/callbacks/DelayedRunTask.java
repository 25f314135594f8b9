/*
 * Timer task that, when it fires, cancels and forgets whatever task the shared holder points at.
 * It then hands the query, mode and flag to a ShortcutListRefresher run on the activity's UI
 * thread.
 */
package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;

import java.util.TimerTask;

public final class DelayedRunTask extends TimerTask {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final MainActivity activity;
    public final String query;
    public final int mode;
    public final boolean showFlag;

    public DelayedRunTask(kotlin.jvm.internal.Ref.ObjectRef holder, MainActivity mainActivity, String query, int mode, boolean showFlag) {
        this.holder = holder;
        this.activity = mainActivity;
        this.query = query;
        this.mode = mode;
        this.showFlag = showFlag;
    }

    @Override
    public void run() {
        TimerTask timerTask = (TimerTask) this.holder.element;
        if (timerTask != null) {
            timerTask.cancel();
        }

        this.holder.element = null;
        MainActivity mainActivity = this.activity;
        // A TimerTask runs on the timer's own thread, so the view work has to be posted to the UI
        // thread.
        mainActivity.runOnUiThread(new ShortcutListRefresher(mainActivity, this.query, this.mode, this.showFlag));
    }
}
