/*
 * Sets WebView force-dark mode through the framework when it supports the feature. Otherwise it
 * uses the WebView provider's compatibility bridge, and it throws if neither supports it.
 */
package webview.compat;

import android.webkit.WebSettings;

import webview.internal.FeatureFlag;
import webview.internal.ProviderHolder;

import boundary.ProxyFactory;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class ForceDarkCompat {
    public static void setForceDark2(WebSettings webSettings, int forceDark) {
        FeatureFlag featureFlag = FeatureFlag.FORCE_DARK;
        if (featureFlag.isSupportedByFramework()) {
            webSettings.setForceDark(forceDark);
        } else {
            // Without provider support there is no fallback, so callers must be ready for the
            // unsupported error.
            if (!featureFlag.isSupportedByWebView()) {
                throw FeatureFlag.unsupportedError();
            }
            ((WebSettingsBoundaryInterface) ProxyFactory.createProxy(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) ProviderHolder.INSTANCE.compatConverter).convertSettings(webSettings))).setForceDark(forceDark);
        }
    }
}
