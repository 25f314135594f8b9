package app.ads.wiring;

import android.view.MotionEvent;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.TimerTask;

import app.browser.actions.WebPageHelpersKt;
import functional.invoke.UnaryFunction;

/**
 * A page action run 300 ms later on the main thread. Kind 2: the long press found nothing under
 * the finger, so the page's script looks up the image of the element there (ImageUrlFetchJob) for
 * the menu. Kind 3: the debounced save of the page state (checkPopupAndSave).
 */
public final class DelayedAction extends TimerTask {
    public final MainActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public DelayedAction(MainActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (kind == 2) {
                kotlinx.coroutines.BuildersKt.launch(activity.getActivityScope(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new app.browser.actions.ImageUrlFetchJob(activity, (MotionEvent) first, (android.webkit.WebView.HitTestResult) second, null));
            } else {
                WebPageHelpersKt.checkPopupAndSave((WebPage) first, (UnaryFunction) second, activity);
            }
        });
    }
}
