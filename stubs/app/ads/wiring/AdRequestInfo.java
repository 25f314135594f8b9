// Stands in for the Google Mobile Ads internal ad request/response info (response URL, timeout).
package app.ads.wiring;

public class AdRequestInfo {
    public String responseUrl;
    public long timeoutMillis;
}
