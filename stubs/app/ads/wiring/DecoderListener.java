// Stands in for the ExoPlayer (bundled in Google Mobile Ads) decoder format/crypto holder in a codec configuration.
package app.ads.wiring;

public interface DecoderListener {
}
