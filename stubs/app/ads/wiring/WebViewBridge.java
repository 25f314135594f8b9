// Stands in for the Google Mobile Ads internal ad WebView interface (runs a script in the ad's WebView).
package app.ads.wiring;

public interface WebViewBridge {
    void executeScript(String script);
}
