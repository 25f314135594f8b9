// Stands in for a Gson ConstructorConstructor object constructor: a new TreeSet.
package sets;

import creators.ObjectCreator;

public class SortedSetCreator implements ObjectCreator {
    public SortedSetCreator(Object owner, int kind) {
    }
}
