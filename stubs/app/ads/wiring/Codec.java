// Stands in for the ExoPlayer (bundled in Google Mobile Ads) MediaCodecInfo held by DecoderConfig.
package app.ads.wiring;

public class Codec {
}
