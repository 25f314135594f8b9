// Stands in for Google Mobile Ads' internal ad configuration (click URLs, signal mode and timeout).
package app.ads.wiring;

public class AdConfig {
    public Object clickUrls;
    public int signalMode;
    public long timeoutMs;
}
