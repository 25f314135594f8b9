// Stands in for a Gson ConstructorConstructor object constructor through a no-args constructor (or one that throws its message).
package construct;

import creators.ObjectCreator;

public class ConstructorCreator implements ObjectCreator {
    public ConstructorCreator(Object owner, Object constructorOrMessage, int kind) {
    }
}
