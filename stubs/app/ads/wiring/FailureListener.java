// Stands in for two Google Mobile Ads internals merged under one name: the failure callback of a future
// (FutureCallback.onFailure) and a request builder (buildRequests, overridden by the classes that build requests).
package app.ads.wiring;

import java.util.List;

public interface FailureListener {
    void onFailure(Throwable th);

    default List buildRequests(int requestType, MediaGroup sizes, int[] adUnitIds) {
        throw new UnsupportedOperationException();
    }
}
