/*
 * Declares the callbacks through which ChromeClientDelegate and ClientDelegate hand WebView events
 * to an implementing object. Most boolean results follow one rule: true means the listener handled
 * the event and the delegate skips the superclass default, while false lets the default run. The
 * delegates ignore the result of onShowCustomView, onPageCommitVisible and onReceivedHttpError.
 * They return the result of shouldOverrideUrlLoading directly to WebView.
 */
package app.script;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sylevio.ufo_browser.view.webpage.WebPage;

import androidx.webkit.WebResourceErrorCompat;

public interface WebPageListener {

    boolean shouldOverrideUrlLoading(WebView     view, WebResourceRequest request);
    /**
     * A non-null response is served for the request; null lets ClientDelegate fall back to normal
     * loading.
     */
    WebResourceResponse shouldInterceptRequest(WebView     view, WebResourceRequest request);

    boolean onReceivedHttpError(final WebView   view , final WebResourceRequest request, final WebResourceResponse errorResponse);
    /**
     * Returning true leaves the SslErrorHandler to the listener; false makes ClientDelegate log
     * the error and cancel.
     */
    boolean onReceivedSslError(final WebView    view,  final SslErrorHandler     handler, final SslError           error);
    /**
     * Receives legacy errors and also main-frame resource errors that onReceivedResourceError
     * declined.
     */
    boolean onReceivedError(WebView             webview, int     i,String  s,String  s1);
    boolean onReceivedResourceError(WebView webview, WebResourceRequest webresourcerequest, WebResourceErrorCompat compatHolder);


    /**
     * Returning true from any of these JS dialog methods also obliges the listener to resolve the
     * result object.
     */
    boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result);
    boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result);
    boolean onJsPrompt(final WebView view, final String url, final String message, final String defaultValue, final JsPromptResult result);
    boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg);


    boolean onPageStarted(final WebView view, final String url, final Bitmap favicon);
    boolean onPageFinished(final WebView   view, final String   url);
    boolean onPageCommitVisible(final WebView v, final String s);


    boolean onProgressChanged(final WebView view, final int newProgress);
    boolean onReceivedTitle(final WebView view, final String title);
    boolean onReceivedIcon(final WebView view, final Bitmap icon);
    boolean onShowFileChooser(final WebView webView, final ValueCallback filePathCallback,final WebChromeClient.FileChooserParams fileChooserParams);


    boolean onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback);
    boolean onPermissionRequest(final PermissionRequest request);
    boolean onPermissionRequestCanceled(final PermissionRequest request);

    boolean onCloseWindow(WebView webview);
    boolean getVisitedHistory(ValueCallback valuecallback);
    boolean doUpdateVisitedHistory(WebView view, String url, boolean isReload);
    boolean onFormResubmission(WebView view, Message dontResend, Message resend);

    boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback customviewcallback);
    boolean onHideCustomView();

    boolean onDisplayChanged(final int width,final int height,final boolean isLandscape,final boolean isFullscreen);
    boolean onWebPageTouch(final WebPage webPage, final MotionEvent event);
}
