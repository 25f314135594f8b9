// Stands in for ExoPlayer's SequenceableLoader (bundled in Google Mobile Ads) under the name Timeline, which the first commit also gives the timeline RendererConfiguration holds.
package app.ads.wiring;

public interface Timeline {
    boolean runUntil(long deadline);

    long nextDeadline();
}
