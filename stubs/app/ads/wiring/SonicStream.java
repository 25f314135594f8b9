// Stands in for ExoPlayer's Sonic time stretcher (bundled in Google Mobile Ads); it keeps the buffers but stretches nothing, so no output frames appear.
package app.ads.wiring;

public class SonicStream {
    public final int numChannels;
    public final int pitchPeriod;
    public float speed;
    public float pitch;
    public float remainder;
    public int inputFrames;
    public int inputIndex;
    public int availableFrames;
    public short[] inputBuffer;
    public short[] outputBuffer;

    public SonicStream(int sampleRate, int numChannels) {
        this.numChannels = numChannels;
        this.pitchPeriod = Math.max(1, sampleRate / 65);
        this.inputBuffer = new short[pitchPeriod * 2 * numChannels];
        this.outputBuffer = new short[0];
    }

    public void ensureCapacity(int additionalFrames) {
        int needed = (inputFrames + additionalFrames) * numChannels;
        if (inputBuffer.length < needed) {
            inputBuffer = java.util.Arrays.copyOf(inputBuffer, needed + needed / 2);
        }
    }

    public void drainOutput() {
    }
}
