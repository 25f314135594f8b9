/*
 * Runnable that launches one of three coroutine bodies in the activity's scope on the main
 * dispatcher, chosen by classId. Case 0 clears the web cache, case 1 runs EnableOverlay, and any
 * other value runs DisableOverlay. Each lambda is built with a null continuation and handed to
 * CoroutineBuilders.launch. run returns right after the launch call and does not wait for the
 * body.
 */
package app.page.update;

import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;

public final class WebViewRunnable implements Runnable {
    public final int classId;
    public final WebViewInterface webViewInterface;

    public WebViewRunnable(WebViewInterface webViewInterface, int i) {
        this.classId = i;
        this.webViewInterface = webViewInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0: {
                WebViewInterface webViewInterface = this.webViewInterface;
                CoroutineScope scope = webViewInterface.getActivity().getActivityScope();
                // unused read of the dispatcher holder
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Dispatchers.getMain() places the cache-clearing body on the Android main thread,
                // together with the other UI work of the activity scope.
                CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new ClearWebCache(webViewInterface, null), 2, null);
                return;
            }
            case 1: {
                WebViewInterface webViewInterface = this.webViewInterface;
                CoroutineScope scope = webViewInterface.getActivity().getActivityScope();
                // unused read of the dispatcher holder
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Same launch as case 0, differing only in the lambda: EnableOverlay passes true
                // to changeHost.
                CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new EnableOverlay(webViewInterface, null), 2, null);
                return;
            }
            default: {
                WebViewInterface webViewInterface = this.webViewInterface;
                CoroutineScope scope = webViewInterface.getActivity().getActivityScope();
                // unused read of the dispatcher holder
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new DisableOverlay(webViewInterface, null), 2, null);
                return;
            }
        }
    }
}
