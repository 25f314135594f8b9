// Stands in for the Google Mobile Ads VideoOptionsParcel.
package app.ads.wiring;

public class VideoOptions {
}
