// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class FailedFuture implements Future2 {
    public final FailureInfo failure;

    public FailedFuture(FailureInfo failure) {
        this.failure = failure;
    }
}
