// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class FailedFuture implements Future2 {
    public final FailureInfo failure;

    public FailedFuture(FailureInfo failure) {
        this.failure = failure;
    }
}
