/*
 * Factory whose get() builds a new CachedMap from the maps of two providers, read first then
 * second; both must be MapProvider instances or the casts fail.
 */
package app.ads.wiring;

import java.util.Map;

public final class MapPairProvider implements Factory {
    public final Provider first;
    public final Provider second;

    public MapPairProvider(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final CachedMap get() {
        Map map = ((MapProvider) this.first).get();
        Map map1 = ((MapProvider) this.second).get();

        return new CachedMap(map, map1);
    }
}
