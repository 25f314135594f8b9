// Stands in for ExoPlayer's AudioProcessor.UnhandledFormatException (bundled in Google Mobile Ads).
package app.ads.wiring;

public class UnhandledFormatException extends Exception {
    public UnhandledFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
