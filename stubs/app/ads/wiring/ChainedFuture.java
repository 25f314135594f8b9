// Stands in for Guava's FluentFuture as Google Mobile Ads' copy is named here (from wraps a future).
package app.ads.wiring;

public class ChainedFuture implements Future2 {
    public final Future2 delegate;

    private ChainedFuture(Future2 delegate) {
        this.delegate = delegate;
    }

    public static ChainedFuture from(Future2 future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture(future);
    }
}
