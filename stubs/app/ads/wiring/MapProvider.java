// Stands in for Google Mobile Ads' bundled Dagger MapFactory (a Provider of a Map).
package app.ads.wiring;

import java.util.Map;

public interface MapProvider extends Provider {
    @Override
    Map get();
}
