/*
 * Wraps a MainActivity in a WebViewScrollListener subclass and keeps it in a public final field.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;
import app.script.WebViewScrollListener;

public final class ActivityRef extends WebViewScrollListener {
    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
