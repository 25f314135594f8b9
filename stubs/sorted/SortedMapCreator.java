// Stands in for a Gson ConstructorConstructor object constructor: a new TreeMap.
package sorted;

import creators.ObjectCreator;

public class SortedMapCreator implements ObjectCreator {
    public SortedMapCreator(Object owner) {
    }
}
