// Stands in for a Gson ConstructorConstructor object constructor: a new LinkedTreeMap.
package defaults;

import creators.ObjectCreator;

public class DefaultMapCreator implements ObjectCreator {
    public DefaultMapCreator(Object owner) {
    }
}
