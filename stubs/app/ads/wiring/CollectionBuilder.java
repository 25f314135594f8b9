// Stands in for Google Mobile Ads' bundled Dagger MapProviderFactory.Builder (and its set-of-providers form).
package app.ads.wiring;

import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionBuilder {
    private final Map map = new LinkedHashMap();

    public CollectionBuilder put(Object key, Object provider) {
        map.put(key, provider);
        return this;
    }

    public CollectionBuilder add(Object provider) {
        map.put(provider, provider);
        return this;
    }

    public MapProvider buildMap() {
        return new MapProvider(map);
    }

    public ProviderBundle buildSet() {
        return new ProviderBundle(map.values());
    }
}
