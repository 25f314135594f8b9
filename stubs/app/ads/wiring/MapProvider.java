// Stands in for Google Mobile Ads' bundled Dagger MapProviderFactory (a Provider of the map of providers).
package app.ads.wiring;

import java.util.Map;

public class MapProvider implements InstanceProvider {
    private final Map map;

    public MapProvider(Map map) {
        this.map = map;
    }

    @Override
    public Map get() {
        return map;
    }
    public static final int defaultSize = 0;
    public static final int DEFAULT = 0;
    public static final int DEFAULT_SIZE = 0;
    public static final int MARKER = 0;

    public static CollectionBuilder builder(int size) {
        return new CollectionBuilder();
    }
}
