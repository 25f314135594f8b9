// Stands in for a Google Mobile Ads internal future-failure callback.
package app.ads.wiring;

public interface FailureListener {
    void onFailure(Throwable error);
// Stands in for a Google Mobile Ads internal failure callback (FutureCallback.onFailure) and request builder, merged under one name.
package app.ads.wiring;

import java.util.List;

public interface FailureListener {
    void onFailure(Throwable th);

    List buildRequests(int requestType, MediaGroup sizes, int[] adUnitIds);
}
