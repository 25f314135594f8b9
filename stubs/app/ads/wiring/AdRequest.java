// Stands in for the Google Mobile Ads internal ad request parcel (AdRequestParcel).
package app.ads.wiring;

public class AdRequest {
    public static Object RENDERER;
    public static Object SIGNALS;
}
