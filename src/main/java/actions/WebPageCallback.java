/*
 * Two-argument callback that bundles five unrelated handlers, chosen by caseId, each using up to
 * three captured objects whose types depend on the case. Case 0 ends a page swap animation and
 * case 1 toggles full screen brightness with a one-minute timer. Case 2 applies text zoom from a
 * seek bar, case 3 fills a backup snackbar, and any other value saves downloaded bytes as a file.
 * The two constructors store their second and third arguments in opposite fields, so a caller must
 * pick the one that puts each object where its case casts it.
 */
package actions;

import android.animation.AnimatorSet;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.ui.callbacks.TextZoomUpdater;
import kotlin.Unit;
import app.bindings.MainBinding;
import download2.MimeTypes;
import app.filechooser.AppClient;
import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;
import app.ui.helpers.BrowserUtilsKt;
import kotlin.jvm.internal.Ref;
import functional.LambdaBase;
import wd.ScrollSetting;
import app.snackbar.SnackbarActionView;
import app.browser.actions.DelayedTask;
import text.StringUtils;
import app.browser.ui.UrlUtils;
import kotlin.collections.CollectionsKt;
import app.util.SettingsUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public final class WebPageCallback extends LambdaBase implements BinaryFunction {

    public final int caseId;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * Chosen when the second argument is statically a MainActivity: it lands in captured1, and the
     * third argument lands in captured2.
     */
    public WebPageCallback(Object obj, MainActivity mainActivity, Object obj2, int i) {
        super(2);
        this.caseId = i;
        this.captured0 = obj;
        this.captured1 = mainActivity;
        this.captured2 = obj2;
    }

    /**
     * Stores the second argument in captured2 and the third in captured1. ScaleInAnimation passes
     * (set, page, activity, 0), which resolves here because a WebPage is not a MainActivity. That
     * gives captured2 the page and captured1 the activity, as case 0 expects.
     */
    public WebPageCallback(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseId = i;
        this.captured0 = obj;
        this.captured2 = obj2;
        this.captured1 = obj3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Fallback URL passed to showErrorPage when the current page reports none.
        String str = "";
        WebSettings webSettings = null;
        switch (this.caseId) {
            case 0:
                ((AnimatorSet) this.captured0).removeAllListeners();
                ((WebPage) this.captured2).setInSwapAnimation(false);
                MainActivity mainActivity = (MainActivity) this.captured1;
                WebPage webPage = mainActivity.currentPage;
                // The error page is shown only when the current page's error description has
                // non-whitespace text.
                if (webPage != null && !StringUtils.isBlank(webPage.getPageErrorDescription())) {
                    String url = webPage.getUrl();
                    if (url != null) {
                        str = url;
                    }
                    mainActivity.showErrorPage(str, webPage.getPageErrorDescription());
                }
                return Unit.INSTANCE;
            case 1:
                boolean isChecked = ((Boolean) obj2).booleanValue();
                // captured0 holds the pending timer task between calls, so each toggle cancels the
                // one before it.
                Ref.ObjectRef job = (Ref.ObjectRef) this.captured0;
                TimerTask timerTask = (TimerTask) job.element;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                job.element = null;
                if (isChecked) {
                    Timer timer = new Timer();
                    MainActivity mainActivity2 = (MainActivity) this.captured1;
                    // 60000 ms is one minute. A second task cancels the Timer at the same moment,
                    // so its thread stops after the delayed task.
                    long j = 60000;
                    DelayedTask task2 = new DelayedTask(mainActivity2, (MainBinding) this.captured2, 0);
                    timer.schedule(task2, j);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                        }
                    }, j);
                    job.element = task2;
                    Window window = ((MainActivity) this.captured1).getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // 1.0 is full window brightness; unchecking hands brightness back through
                    // resetScreenBrightness.
                    attributes.screenBrightness = 1.0f;
                    window.setAttributes(attributes);
                } else {
                    BrowserUtilsKt.resetScreenBrightness((MainActivity) this.captured1);
                }
                return Unit.INSTANCE;
            case 2:
                // The seek bar value is offset by 50: progress 50 gives 100% and progress 0 gives
                // 50%.
                int intValue = ((Number) obj).intValue() + 50;
                boolean immediate = ((Boolean) obj2).booleanValue();
                ((SettingItem2LineSeekBar) this.captured0).setDescription(intValue + "%");
                // Immediate updates set the zoom directly; otherwise the change is debounced
                // below.
                if (immediate) {
                    WebView webView = ((MainActivity) this.captured1).currentPage;
                    if (webView != null) {
                        webSettings = webView.getSettings();
                    }
                    if (webSettings != null) {
                        webSettings.setTextZoom(intValue);
                    }
                } else {
                    // Any pending updater is removed from the current page before a new one is
                    // posted 100 ms later, so quick moves apply only the last value. The reference
                    // is cleared even when there is no page to remove it from.
                    Ref.ObjectRef job2 = (Ref.ObjectRef) this.captured2;
                    Runnable updater2 = (Runnable) job2.element;
                    if (updater2 != null) {
                        WebView webView2 = ((MainActivity) this.captured1).currentPage;
                        if (webView2 != null) {
                            webView2.removeCallbacks(updater2);
                        }
                        job2.element = null;
                    }
                    Ref.ObjectRef job3 = (Ref.ObjectRef) this.captured2;
                    MainActivity mainActivity3 = (MainActivity) this.captured1;
                    TextZoomUpdater updater3 = new TextZoomUpdater(mainActivity3, intValue, job3, 0);
                    job3.element = updater3;
                    WebView webView3 = mainActivity3.currentPage;
                    if (webView3 != null) {
                        webView3.postDelayed(updater3, 100);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ScrollSetting setting = (ScrollSetting) obj;
                View view = (View) obj2;
                // The snackbar is anchored to the activity's snackbarAnchor on every call; the
                // text and action are added only for a SnackbarActionView.
                setting.setAnchorView(((BackupActivity) this.captured0).snackbarAnchor);
                if (view instanceof SnackbarActionView) {
                    SnackbarActionView snackbarActionView = (SnackbarActionView) view;
                    snackbarActionView.setTitle(AppClient.INSTANCE.getString(2131820646, false));
                    snackbarActionView.setMessage((String) this.captured2);
                    // The action button runs a BackgroundTask built from the setting, the Uri in
                    // captured1, the activity and 6.
                    BackgroundTask action = new BackgroundTask(setting, (Uri) this.captured1, (BackupActivity) this.captured0, 6);
                    snackbarActionView.setActionButton(AppClient.INSTANCE.getString(2131820934, false), action::invoke);
                }
                return Unit.INSTANCE;
            default:
                String mimeType = (String) obj;
                byte[] data = (byte[]) obj2;
                UrlUtils.log("Base64, Success : " + mimeType + ", " + data.length, 0, 0, false, 7);
                // Bytes first go to a temp file in the cache directory named "temp_" plus a random
                // name. This lets the type be checked before the final name is known.
                File savedFile = new File(((WebViewInterface) this.captured0).getActivity().getCacheDir(), "temp_" + app.util.RandomNameKt.randomName() + ".temp");
                SettingsUtils.writeBytes(savedFile, data);
                // Only the two generic types are re-detected with MimeTypes.fromFile; any other
                // reported type is kept.
                if (CollectionsKt.listOf(new String[]{"file/unknown", "application/octet-stream"}).contains(mimeType)) {
                    mimeType = MimeTypes.INSTANCE.fromFile(savedFile);
                }
                // captured2 maps the extension of the final type to the target File. After the
                // rename, captured1 receives that file with the type.
                File newFile = (File) ((UnaryFunction) this.captured2).invoke(MimeTypes.INSTANCE.getExtension(mimeType));
                savedFile.renameTo(newFile);
                ((BinaryFunction) this.captured1).invoke(newFile, mimeType);
                return Unit.INSTANCE;
        }
    }
}
