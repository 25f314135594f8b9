/*
 * Forwards WebViewClient events to a replaceable WebPageListener. The superclass is called only
 * when a listener is set and declines the event by returning false. Several callbacks add their
 * own work: page starts reset the WebPage state and record the host in PageHostRegistry, page
 * finishes flush cookies, and declined certificate errors are logged and cancelled. Main-frame
 * resource errors the listener declines are passed on to the four-argument onReceivedError, which
 * gives the listener a second look through that form. Safe Browsing hits bypass the listener.
 * ClientFactory builds instances for any kind other than 0.
 */
package app.script;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.model.PageHost;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebResourceErrorCompat;

import androidx.webkit.WebViewFeature;

import tracking.PageHostRegistry;

import java.util.ArrayList;


public final class ClientDelegate extends WebViewClientCompat {
    /**
     * Each handler reads this once into a local, so the null check and the call use the same
     * listener.
     */
    public WebPageListener listener;

    /**
     * Only validates that both arguments are non-null; neither is stored.
     */
    public ClientDelegate(Context context, WebPage webPage) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        BrowserUtilsKt.requireParameterNotNull(webPage, "webPage");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        WebPageListener currentListener = this.listener;
        // All conditions must hold: a listener that returns false, both WebViewFeature checks, and
        // a main-frame request. Subframe errors, and errors the listener accepts, stop here. The
        // feature checks guard the getErrorCode and getDescription calls below.
        if ((currentListener != null && !currentListener.onReceivedResourceError(view, request, error)) && WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE") && WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && request.isForMainFrame()) {
            // read the error through the compat object, which picks the framework or the WebView boundary
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            // Hands off to the legacy overload below, which asks listener.onReceivedError and then
            // the superclass. The request URL becomes failingUrl.
            onReceivedError(view, errorCode, description.toString(), request.getUrl().toString());
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponseCompat callback) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        // Runs only when the feature is supported. The true argument asks for a threat report
        // along with going back, and the listener is never consulted for Safe Browsing hits.
        if (WebViewFeature.isFeatureSupported("SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY")) {
            // the compat response leaves the page through the framework or the WebView boundary
            callback.backToSafety(true);
        }
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        boolean callSuper = false;
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        WebPageListener currentListener = this.listener;
        // callSuper is set only when a listener exists and returns false. The same flag pattern
        // appears in onFormResubmission, onPageFinished and the legacy onReceivedError.
        if (!(currentListener == null) && !currentListener.doUpdateVisitedHistory(view, url, isReload)) {
            callSuper = true;
        }
        if (callSuper) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        boolean callSuper = false;
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(dontResend, "dontResend");
        BrowserUtilsKt.requireParameterNotNull(resend, "resend");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onFormResubmission(view, dontResend, resend)) {
            callSuper = true;
        }
        if (callSuper) {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    public void onPageCommitVisible(WebView view, String url) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        WebPageListener currentListener = this.listener;
        // The listener's return value is ignored and the superclass is never called.
        if (!(currentListener == null)) {
            currentListener.onPageCommitVisible(view, url);
        }
    }

    public void onPageFinished(WebView view, String url) {
        boolean callSuper = false;
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        // Flushing first writes this load's cookies to persistent storage before the listener or
        // the superclass reacts to the finish.
        CookieManager.getInstance().flush();
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onPageFinished(view, url)) {
            callSuper = true;
        }
        if (callSuper) {
            super.onPageFinished(view, url);
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        // view must be a WebPage, since it is cast below to reset the per-page state. That reset
        // happens before the listener hears of the new URL.
        UrlUtils.log("onPageStarted :  >" + url + "<", 0, 0, false, 7);
        ((WebPage) view).resetPageState(url);
        WebPageListener currentListener = this.listener;
        if (currentListener != null && !currentListener.onPageStarted(view, url, favicon)) {
            super.onPageStarted(view, url, favicon);
        }
        // Uri.getHost returns null for URLs without an authority, such as about:blank or data:
        // URLs, and those pages are not recorded. Recording happens whatever the listener
        // answered.
        String host = Uri.parse(url).getHost();
        if (host != null) {
            PageHostRegistry pageHostRegistry = PageHostRegistry.INSTANCE;
            String normalizedHost = UrlUtils.normalizeHost(host);
            Uri uri = Uri.parse(url);
            BrowserUtilsKt.requireNotNullExpression(uri, "parse(url)");
            PageHost pageHost = new PageHost(normalizedHost, uri, "startUrl", System.currentTimeMillis());
            ((ArrayList) PageHostRegistry.hosts).add(pageHost);
        }
    }

    /**
     * Also reached from the compat onReceivedError above, after the listener has declined the
     * resource-error form.
     */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        boolean callSuper = false;
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(description, "description");
        BrowserUtilsKt.requireParameterNotNull(failingUrl, "failingUrl");
        WebPageListener currentListener = this.listener;
        if (!(currentListener == null) && !currentListener.onReceivedError(view, errorCode, description, failingUrl)) {
            callSuper = true;
        }
        if (callSuper) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        BrowserUtilsKt.requireParameterNotNull(errorResponse, "errorResponse");
        WebPageListener currentListener = this.listener;
        // Only the listener is told; its return value is ignored and the superclass never runs.
        if (!(currentListener == null)) {
            currentListener.onReceivedHttpError(view, request, errorResponse);
        }
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        boolean handleError = false;
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(handler, "handler");
        BrowserUtilsKt.requireParameterNotNull(error, "error");
        WebPageListener currentListener = this.listener;
        // handleError is true only when a listener exists and returns false. A listener returning
        // true must call proceed or cancel on the handler itself.
        if (!(currentListener == null) && !currentListener.onReceivedSslError(view, handler, error)) {
            handleError = true;
        }
        // certificate errors are logged and the load is cancelled
        if (handleError) {
            // Labels follow the SslError primary codes 0 to 5, and any other code logs OTHER.
            // Every branch cancels, so a declined certificate error always stops the load. For
            // example, an expired certificate has code 1, logs SSL_EXPIRED, then cancels.
            if (error.getPrimaryError() == 0) {
                UrlUtils.log("SSLERROR : SSL_NOTYETVALID", 0, 0, false, 7);
                handler.cancel();
            } else if (1 == error.getPrimaryError()) {
                UrlUtils.log("SSLERROR : SSL_EXPIRED", 0, 0, false, 7);
                handler.cancel();
            } else if (2 == error.getPrimaryError()) {
                UrlUtils.log("SSLERROR : SSL_IDMISMATCH", 0, 0, false, 7);
                handler.cancel();
            } else if (3 == error.getPrimaryError()) {
                UrlUtils.log("SSLERROR : SSL_UNTRUSTED", 0, 0, false, 7);
                handler.cancel();
            } else if (4 == error.getPrimaryError()) {
                UrlUtils.log("SSLERROR : SSL_DATE_INVALID", 0, 0, false, 7);
                handler.cancel();
            } else if (5 == error.getPrimaryError()) {
                UrlUtils.log("SSLERROR : SSL_INVALID", 0, 0, false, 7);
                handler.cancel();
            } else {
                UrlUtils.log("SSLERROR : OTHER", 0, 0, false, 7);
                handler.cancel();
            }
        }
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        WebPageListener currentListener = this.listener;
        WebResourceResponse response;
        // A non-null listener response is served in place of the network. Null falls through to
        // the superclass, whose default of null lets WebView load the resource normally.
        if (currentListener != null) {
            response = currentListener.shouldInterceptRequest(view, request);
            if (response != null) {
                return response;
            }
        }
        response = super.shouldInterceptRequest(view, request);
        return response;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        BrowserUtilsKt.requireParameterNotNull(view, "view");
        BrowserUtilsKt.requireParameterNotNull(request, "request");
        WebPageListener currentListener = this.listener;
        // With a listener set, its answer alone decides whether WebView skips the load; the
        // superclass is consulted only when there is none.
        if (currentListener != null) {

            return currentListener.shouldOverrideUrlLoading(view, request);
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
