/*
 * Forwards WebChromeClient events from a WebView to a replaceable WebPageListener and falls back
 * to the framework defaults. The void callbacks call the superclass only when a listener is set
 * and returns false. The boolean callbacks return true, claiming the event, when no listener is
 * set or the listener returns true; otherwise they return the superclass result. Console messages
 * bypass the listener: they are formatted, mapped through ConsoleMessageLevels and sent to
 * UrlUtils.log. ClientFactory builds instances for kind 0.
 */
package app.script;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;


import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.view.webpage.WebPage;


public final class  ChromeClientDelegate extends WebChromeClient {
    /**
     * Receives every forwarded event except console messages. Each handler reads it once into a
     * local, so the null check and the call see the same object even if the field is reassigned.
     */
    public WebPageListener listener;

    /**
     * Only checks that both arguments are non-null; neither is stored.
     */
    public ChromeClientDelegate(Context context, WebPage webPage) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        BrowserUtilsKt.requireParameterNotNull(webPage, "webPage");
    }

    /**
     * A single pixel of value 0 is fully transparent in ARGB_8888, so video elements get an
     * invisible 1x1 poster image.
     */
    public Bitmap getDefaultVideoPoster() {
        int[] pixels = new int[1];
        pixels[0] = 0;
        return Bitmap.createBitmap(pixels, 1, 1, Bitmap.Config.ARGB_8888);
    }

    public void getVisitedHistory(ValueCallback callback) {
        BrowserUtilsKt.requireParameterNotNull(callback, "callback");
        WebPageListener currentListener = this.listener;
        // The superclass runs only for a set listener that returns false. The same rule repeats in
        // every void callback below except onShowCustomView.
        if (!(currentListener == null) && !currentListener.getVisitedHistory(callback)) {
            super.getVisitedHistory(callback);
        }
    }

    public void onCloseWindow(WebView window) {
        BrowserUtilsKt.requireParameterNotNull(window, "window");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onCloseWindow(window)) {
            super.onCloseWindow(window);
        }
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int i;
        BrowserUtilsKt.requireParameterNotNull(consoleMessage, "consoleMessage");
        super.onConsoleMessage(consoleMessage);
        String msg = ((consoleMessage.message() + " ") + consoleMessage.sourceId()) + " : " + consoleMessage.lineNumber();
        ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
        // The level's ordinal indexes the switch-map table. A null level yields -1, which reaches
        // the default branch and throws NoWhenBranchMatchedException.
        int levelIndex = level == null ? -1 : ConsoleMessageLevels.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[level.ordinal()];
        // maps the console message level to a log priority
        switch (levelIndex) {
            // Table codes 1 to 5 become priorities 2 to 6. For example, WARNING reads 4 from the
            // table and becomes 5, TIP becomes 2 and ERROR becomes 6.
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        UrlUtils.log(msg, 0, i, false, 5);
        // Returning true tells WebView the message was handled, whatever the superclass returned
        // above.
        return true;
    }

    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(resultMsg, "resultMsg");
        WebPageListener currentListener = this.listener;
        // No listener, or a listener returning true, makes this return true without consulting the
        // superclass. The JS dialog and file chooser callbacks below use the same rule.
        if (currentListener == null || currentListener.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
            return true;
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * A listener returning true takes on answering the geolocation callback itself; false hands
     * the prompt to the superclass.
     */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        BrowserUtilsKt.requireParameterNotNull(origin, "origin");
        BrowserUtilsKt.requireParameterNotNull(callback, "callback");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onGeolocationPermissionsShowPrompt(origin, callback)) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    public void onHideCustomView() {
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onHideCustomView()) {
            super.onHideCustomView();
        }
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        BrowserUtilsKt.requireParameterNotNull(message, "message");
        BrowserUtilsKt.requireParameterNotNull(result, "result");
        WebPageListener currentListener = this.listener;
        // When this returns true, WebView waits for the JsResult to be confirmed or cancelled, so
        // a listener that returns true must resolve it. The same holds for onJsConfirm and
        // onJsPrompt.
        if (currentListener == null || currentListener.onJsAlert(view, url, message, result)) {
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        BrowserUtilsKt.requireParameterNotNull(message, "message");
        BrowserUtilsKt.requireParameterNotNull(result, "result");
        WebPageListener currentListener = this.listener;
        if (currentListener == null || currentListener.onJsConfirm(view, url, message, result)) {
            return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        BrowserUtilsKt.requireParameterNotNull(message, "message");
        // Unlike the other dialogs, this one also needs a non-null defaultValue, and it rejects
        // null here before the listener is asked.
        BrowserUtilsKt.requireParameterNotNull(defaultValue, "defaultValue");
        BrowserUtilsKt.requireParameterNotNull(result, "result");
        WebPageListener currentListener = this.listener;
        if (currentListener == null || currentListener.onJsPrompt(view, url, message, defaultValue, result)) {
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    public void onPermissionRequest(PermissionRequest request) {
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        WebPageListener currentListener = this.listener;
        // A listener returning true must grant or deny the request itself. With false, the
        // superclass default denies it.
        if (!(currentListener == null) && !currentListener.onPermissionRequest(request)) {
            super.onPermissionRequest(request);
        }
    }

    public void onPermissionRequestCanceled(PermissionRequest request) {
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onPermissionRequestCanceled(request)) {
            super.onPermissionRequestCanceled(request);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        WebPageListener currentListener = this.listener;
        // Progress values are passed through unchanged, with no range check before the listener
        // sees them.
        if (!(currentListener == null) && !currentListener.onProgressChanged(view, newProgress)) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(icon, "icon");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onReceivedIcon(view, icon)) {
            super.onReceivedIcon(view, icon);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(title, "title");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onReceivedTitle(view, title)) {
            super.onReceivedTitle(view, title);
        }
    }

    public void onShowCustomView(View view, CustomViewCallback callback) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(callback, "callback");
        WebPageListener currentListener = this.listener;
        // The listener is told first and its return value is ignored. The superclass runs every
        // time, unlike in the other void callbacks.
        if (!(currentListener == null)) {
            currentListener.onShowCustomView(view, callback);
        }
        super.onShowCustomView(view, callback);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        BrowserUtilsKt.requireParameterNotNull(webView, "webView");
        BrowserUtilsKt.requireParameterNotNull(filePathCallback, "filePathCallback");
        BrowserUtilsKt.requireParameterNotNull(fileChooserParams, "fileChooserParams");
        WebPageListener currentListener = this.listener;
        // Returning true promises WebView that filePathCallback will be invoked, so a listener
        // returning true owns that callback.
        if (currentListener == null || currentListener.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
