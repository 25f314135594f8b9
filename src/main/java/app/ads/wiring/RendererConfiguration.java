/*
 * Pairs a timeline and an extra object with parallel arrays of track groups and renderers,
 * compared slot by slot.
 */
package app.ads.wiring;

public final class RendererConfiguration {
  public final Timeline descriptor;
  public final Object extra;
  public final Renderer[] renderers;
  public final TrackGroupArray tracks;

  public RendererConfiguration(Timeline descriptor, TrackGroupArray tracks, Object extra, Renderer[] renderers) {
    this.descriptor = descriptor;
    this.tracks = tracks;
    this.extra = extra;
    this.renderers = renderers;
  }

  /**
   * Returns true only when other is non-null and both its track group and its renderer at index
   * equal this object's; index must be valid for both sides' arrays.
   */
  public final boolean sameAt(RendererConfiguration other, int index) {
    boolean equal = false;

    if(other == null) {
    }
    else if(BuildInfo.areEqual((this.tracks).groups[index], (other.tracks).groups[index]) && BuildInfo.areEqual((this.renderers)[index], (other.renderers)[index])) {
      equal = true;
    }

    return equal;
  }
}
