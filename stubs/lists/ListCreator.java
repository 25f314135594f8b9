// Stands in for a Gson ConstructorConstructor object constructor: a new ArrayList.
package lists;

import creators.ObjectCreator;

public class ListCreator implements ObjectCreator {
    public ListCreator(Object owner, int kind) {
    }
}
