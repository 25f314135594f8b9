/*
 * Changes the speed and pitch of 16-bit PCM by passing samples through a SonicStream. configure
 * sets the format and flush creates the stream, which queueInput and queueEndOfStream require.
 * Callers then alternate queueInput and getOutput, end with queueEndOfStream, and poll isEnded.
 * reset returns everything to the unconfigured state.
 */
package app.ads.wiring;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class TempoAudioProcessor implements AudioProcessor {
  public ByteBuffer buffer;
  public int channelCount;
  public ByteBuffer outputBuffer;
  public float pitch;
  public int sampleRate;
  public float speed;
  public long inputBytes;
  public long outputBytes;
  public boolean inputEnded;
  public SonicStream sonicStream;
  public ShortBuffer shortBuffer;

  public TempoAudioProcessor() {
    this.speed = 1.0f;
    this.pitch = 1.0f;
    this.channelCount = -1;
    this.sampleRate = -1;
    this.buffer = AudioProcessor.EMPTY_BUFFER;
    this.shortBuffer = this.buffer.asShortBuffer();
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
  }

  @Override
  public final void queueEndOfStream() {
    // Predicts the final output length before padding: remainder plus input frames divided by
    // speed/pitch, then by pitch, rounded, plus waiting frames; e.g. speed 2, pitch 1 and 1000
    // frames give 500.
    SonicStream stream = this.sonicStream;
    int inputFrames = stream.inputFrames;
    float speed = stream.speed / stream.pitch;
    float effective = stream.remainder + ((float) inputFrames) / speed;
    float scaled = effective / stream.pitch;
    int expected = ((int) (scaled + 0.5f)) + stream.availableFrames;
    stream.ensureCapacity((stream.pitchPeriod * 2) + inputFrames);
    // Appends two pitch periods of silence so the last input is processed, then caps output at the
    // prediction so the padding adds no audio.
    int k = 0;
    while(k < (stream.pitchPeriod * 2) * stream.numChannels) {
      stream.inputBuffer[(stream.numChannels * inputFrames) + k] = 0;
      k = k + 1;
    }
    stream.inputFrames = (stream.pitchPeriod * 2) + stream.inputFrames;
    stream.drainOutput();
    if(stream.availableFrames > expected) {
      stream.availableFrames = expected;
    }
    stream.inputFrames = 0;
    stream.inputIndex = 0;
    stream.remainder = 0;
    this.inputEnded = true;
  }

  @Override
  public final void queueInput(ByteBuffer buffer) {
    if(buffer.hasRemaining()) {
      ShortBuffer input = buffer.asShortBuffer();
      int limit = buffer.remaining();
      this.inputBytes = this.inputBytes + ((long) limit);
      SonicStream stream = this.sonicStream;
      // A frame is one sample per channel; e.g. 4096 bytes of stereo give 2048 shorts and 1024
      // frames.
      int numFrames = input.remaining() / stream.numChannels;
      int size = (numFrames * stream.numChannels) * 2;
      stream.ensureCapacity(numFrames);
      input.get(stream.inputBuffer, stream.inputFrames * stream.numChannels, size / 2);
      stream.inputFrames += numFrames;
      stream.drainOutput();
      // The short view keeps its own position, so the byte buffer is advanced by hand to mark the
      // input consumed.
      buffer.position(buffer.position() + limit);
    }

    int outputSize = (this.sonicStream.availableFrames * this.channelCount) * 2;
    if(outputSize > 0) {
      // A new direct, native-order buffer is allocated only when the old one is too small;
      // otherwise the old one is cleared and reused.
      if(this.buffer.capacity() < outputSize) {
        this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        this.shortBuffer = this.buffer.asShortBuffer();
      }
      else {
        this.buffer.clear();
        this.shortBuffer.clear();
      }

      SonicStream stream1 = this.sonicStream;
      ShortBuffer output = this.shortBuffer;
      // The buffer holds at least outputSize bytes, so every waiting frame fits and
      // availableFrames drops to zero.
      int frameCount = (Math.min(output.remaining() / stream1.numChannels, stream1.availableFrames) * stream1.numChannels) * 2;
      output.put(stream1.outputBuffer, 0, frameCount / 2);
      stream1.availableFrames -= frameCount / (stream1.numChannels * 2);
      System.arraycopy(stream1.outputBuffer, frameCount / 2, stream1.outputBuffer, 0, stream1.availableFrames * stream1.numChannels);
      this.outputBytes = this.outputBytes + ((long) outputSize);
      this.buffer.limit(outputSize);
      this.outputBuffer = this.buffer;
    }
  }

  @Override
  public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
    // Only encoding 2 is accepted, and its samples are handled as 16-bit shorts. The method
    // returns true only when the sample rate or channel count changed.
    if(encoding == 2) {
      if(this.sampleRate == sampleRate && this.channelCount == channelCount) {
        return false;
      }

      this.sampleRate = sampleRate;
      this.channelCount = channelCount;
      return true;
    }

    throw new UnhandledFormatException(sampleRate, channelCount, encoding);
  }

  @Override
  public final void reset() {
    this.sonicStream = null;
    this.buffer = AudioProcessor.EMPTY_BUFFER;
    this.shortBuffer = this.buffer.asShortBuffer();
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    this.channelCount = -1;
    this.sampleRate = -1;
    this.inputBytes = 0;
    this.outputBytes = 0;
    this.inputEnded = false;
  }

  @Override
  public final void flush() {
    // Replacing the stream discards buffered audio and carries over the current speed and pitch.
    this.sonicStream = new SonicStream(this.sampleRate, this.channelCount);
    this.sonicStream.speed = this.speed;
    this.sonicStream.pitch = this.pitch;
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    this.inputBytes = 0;
    this.outputBytes = 0;
    this.inputEnded = false;
  }

  @Override
  public final boolean isActive() {
    boolean active = false;

    // Active when speed or pitch is at least 0.01 from 1, so a speed of 1.005 counts as unchanged.
    if(Math.abs(this.speed + -1.0f) >= 0.01f) {
      return true;
    }

    if(Math.abs(this.pitch + -1.0f) >= 0.01f) {
      return true;
    }

    return active;
  }

  @Override
  public final boolean isEnded() {
    boolean ended = false;

    // Ended only after end of stream, once no output frames are waiting.
    if(this.inputEnded) {
      if(this.sonicStream == null || this.sonicStream.availableFrames == 0) {
        ended = true;
      }
    }

    return ended;
  }

  @Override
  public final int getOutputEncoding() {
    return 2;
  }

  @Override
  public final ByteBuffer getOutput() {
    // Each pending output is handed out once; later calls get the empty buffer until new input
    // arrives.
    ByteBuffer output = this.outputBuffer;
    this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
    return output;
  }

  @Override
  public final int getOutputChannelCount() {
    return this.channelCount;
  }
}
