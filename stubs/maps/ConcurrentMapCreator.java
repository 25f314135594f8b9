// Stands in for a Gson ConstructorConstructor object constructor: a new ConcurrentHashMap.
package maps;

import creators.ObjectCreator;

public class ConcurrentMapCreator implements ObjectCreator {
    public ConcurrentMapCreator(Object owner, int kind) {
    }
}
