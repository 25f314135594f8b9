// Adapter: androidx.webkit.internal.WebViewFeatureInternal under the name webview.compat uses.
package webview.internal;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class FeatureFlag {
    /**
     * Only FORCE_DARK is offered here, while WebViewFeatureInternal has a constant for each
     * feature.
     */
    public static final FeatureFlag FORCE_DARK = new FeatureFlag(WebViewFeatureInternal.FORCE_DARK);

    private final WebViewFeatureInternal feature;

    private FeatureFlag(WebViewFeatureInternal feature) {
        this.feature = feature;
    }

    public boolean isSupportedByFramework() {
        return feature.isSupportedByFramework();
    }

    public boolean isSupportedByWebView() {
        return feature.isSupportedByWebView();
    }

    public static UnsupportedOperationException unsupportedError() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
