// Stands in for a Gson ConstructorConstructor object constructor: a new LinkedHashMap.
package keyed;

import creators.ObjectCreator;

public class ComplexKeyMapCreator implements ObjectCreator {
    public ComplexKeyMapCreator(Object owner, int kind) {
    }
}
