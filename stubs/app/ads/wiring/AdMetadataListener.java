// Stands in for a Google Mobile Ads internal ad-metadata listener interface.
package app.ads.wiring;

public interface AdMetadataListener {
    void onAdMetadataAll(String key, String value);
}
