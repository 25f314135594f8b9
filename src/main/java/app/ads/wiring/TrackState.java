/*
 * Per-track scratch state for decoding: format details, sizes, flags and references to a decoder
 * and a media clock.
 */
package app.ads.wiring;

public final class TrackState {
  public final FormatHolder formatHolder = new FormatHolder();
  public int flags;
  public DecoderHandle decoder;
  public ExtraData extra;
  public int sizeA;
  public int sizeB;
  public StateHolder holder;
  public final MediaClock mediaClock;
  public DecoderInputBuffer decoderInput;

  public TrackState(MediaClock mediaClock) {
    this.mediaClock = mediaClock;
  }

  /**
   * Clears the format holder, sizes, flags, extra data and holder, but keeps decoder, decoderInput
   * and mediaClock.
   */
  public final void reset() {
    FormatHolder formatHolder = this.formatHolder;
    formatHolder.count = 0;
    formatHolder.time = 0L;
    formatHolder.active = false;
    formatHolder.pending = false;
    formatHolder.current = null;
    this.sizeA = 0;
    this.flags = 0;
    this.sizeB = 0;
    this.extra = null;
    this.holder = null;
  }
}
