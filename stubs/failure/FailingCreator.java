// Stands in for a Gson ConstructorConstructor object constructor that throws its message.
package failure;

import creators.ObjectCreator;

public class FailingCreator implements ObjectCreator {
    public FailingCreator(Object owner, String message, int kind, Object unused) {
    }
}
