// Stand-in for PerfMark's io.perfmark.Link, whose constructor the library keeps package-private.
package app.ads.wiring;

public final class Span {
    public final long linkId;

    public Span(long linkId) {
        this.linkId = linkId;
    }
}
