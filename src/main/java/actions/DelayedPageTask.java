/*
 * Timer task whose mode picks the work: mode 0 hands an ActivityRunnable to the UI thread, any
 * other mode decides whether to fade the page overlay back in.
 */
package actions;

import android.app.Activity;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.util.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import java.util.TimerTask;

public final class DelayedPageTask extends TimerTask {

    public final int mode;
    public final MainActivity activity;

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                Activity activity = this.activity;
                activity.runOnUiThread(new ActivityRunnable(this.activity, 5));
                return;
            }
            default: {
                MainActivity m = this.activity;
                // The timer has fired, so the stored reference is cleared before a new one may be
                // scheduled below.
                m.overlayTimer = null;
                if (!m.isOverlayLocked()) {
                    WebPage page = this.activity.currentPage;
                    // While a finger is still down or moving on the page the overlay stays hidden,
                    // and a new timer is scheduled to check again later.
                    if (page != null && page.isDownOrMoveAction()) {
                        this.activity.scheduleOverlayTimer();
                    } else {
                        CoroutineScope scope = this.activity.getActivityScope();
                        // This task runs on a timer thread, so the alpha animation is launched on
                        // the main dispatcher.
                        CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new ShowOverlayAnimation(this.activity, null), 2, null);
                    }
                }
                return;
            }
        }
    }

    public DelayedPageTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
