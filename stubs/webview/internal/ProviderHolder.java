// Adapter: androidx.webkit's WebViewGlueCommunicator compat-converter holder under the name webview.compat uses.
package webview.internal;

import androidx.webkit.internal.WebViewGlueCommunicator;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final Object compatConverter = WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter();

    private ProviderHolder() {}
}
