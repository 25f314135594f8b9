// Stands in for a Google Mobile Ads internal callback that takes a list of results.
package app.ads.wiring;

import java.util.List;

public interface ResultCallback {
    void onResult(List list);
}
