// Stands in for a Gson ConstructorConstructor object constructor: a new ConcurrentSkipListMap.
package navigable;

import creators.ObjectCreator;

public class NavigableMapCreator implements ObjectCreator {
    public NavigableMapCreator(Object owner, int kind) {
    }
}
