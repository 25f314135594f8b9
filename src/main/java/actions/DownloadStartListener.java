/*
 * Adapts WebView's DownloadListener to a five-argument function, passing url, user agent, content
 * disposition, MIME type and the content length, boxed as a Long, through unchanged and in that
 * order.
 */
package actions;

import android.webkit.DownloadListener;

import functional.invoke.QuinaryFunction;

public final class DownloadStartListener implements DownloadListener {
    public final QuinaryFunction callback;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        QuinaryFunction quinaryFunction = this.callback;
        quinaryFunction.invoke(url, userAgent, contentDisposition, mimeType, contentLength);
    }

    public DownloadStartListener(QuinaryFunction quinaryFunction) {
        this.callback = quinaryFunction;
    }
}
