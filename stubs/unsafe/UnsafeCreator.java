// Stands in for a Gson ConstructorConstructor object constructor through UnsafeAllocator.
package unsafe;

import creators.ObjectCreator;

public class UnsafeCreator implements ObjectCreator {
    public UnsafeCreator(Object owner, Class type) {
    }
}
