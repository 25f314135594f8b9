/*
 * Applies a text zoom level to the current page's WebView in two steps. Kind 0 can run on any
 * thread and only posts a kind-1 copy with the same values through runOnUiThread. Kind 1 runs on
 * the UI thread, where WebView settings must be accessed. It sets the zoom if a page exists and
 * then clears the shared updateAction reference.
 */
package app.ui.callbacks;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.jvm.internal.Ref;

import app.ui.helpers.BrowserUtilsKt;

public final class TextZoomUpdater implements Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * Percentage passed to WebSettings.setTextZoom, where 100 is the normal size.
     */
    public final int textZoom;
    /**
     * Shared slot that kind 1 sets to null once it has run.
     */
    public final Ref.ObjectRef updateAction;

    public TextZoomUpdater(MainActivity activity, int textZoom, Ref.ObjectRef updateAction, int idx) {
        this.kind = idx;
        this.activity = activity;
        this.textZoom = textZoom;
        this.updateAction = updateAction;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity activity = this.activity;
                int textZoom = this.textZoom;
                Ref.ObjectRef updateAction = this.updateAction;
                BrowserUtilsKt.requireParameterNotNull(activity, "$this_funcMenu");
                BrowserUtilsKt.requireParameterNotNull(updateAction, "$updateAction");
                // runOnUiThread runs the copy at once when already on the UI thread; otherwise it
                // queues it there.
                activity.runOnUiThread(
                        new TextZoomUpdater(activity, textZoom, updateAction, 1));
                break;
            default:
                MainActivity activity2 = this.activity;
                int textZoom2 = this.textZoom;
                Ref.ObjectRef updateAction2 = this.updateAction;
                BrowserUtilsKt.requireParameterNotNull(activity2, "$this_funcMenu");
                BrowserUtilsKt.requireParameterNotNull(updateAction2, "$updateAction");
                WebView webView = activity2.currentPage;
                // With no current page the zoom is skipped, but updateAction is still cleared.
                WebSettings webSettings = webView != null ? webView.getSettings() : null;
                if (webSettings != null) {
                    webSettings.setTextZoom(textZoom2);
                }
                updateAction2.element = null;
                break;
        }
    }
}
