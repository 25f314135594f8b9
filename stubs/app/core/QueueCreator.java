// Stands in for a Gson ConstructorConstructor object constructor: a new ArrayDeque.
package app.core;

public class QueueCreator implements creators.ObjectCreator {
    public QueueCreator(Object owner, Object unused) {
    }
}
