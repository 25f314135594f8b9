/*
 * Runs one of two timed actions on a Timer thread, chosen by kind: kind 0 forwards a binding to
 * the UI thread, and any other kind refreshes a download worker's progress notification.
 */
package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.download.FileDownloadWorker;

import java.util.TimerTask;

import app.bindings.MainBinding;
import app.browser.ui.UrlUtils;
import app.runnables.ActivityUiRunnable;

public final class DelayedTask extends TimerTask {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DelayedTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((MainActivity) target).runOnUiThread(new ActivityUiRunnable((MainBinding) payload, 6));
                break;
            default:
                UrlUtils.log("Download - Timer : " + ((FileDownloadWorker) target).isStopped(), 0, 0, false, 7);
                if (!((FileDownloadWorker)target).isStopped()) {
                    FileDownloadWorker.updateProgressNotification((FileDownloadWorker) target, (kotlin.jvm.internal.Ref.ObjectRef) payload, false);
                }
                ((FileDownloadWorker)target).firstRun = true;
                break;
        }
    }
}
