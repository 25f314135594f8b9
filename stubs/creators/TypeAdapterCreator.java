// Stands in for a Gson ConstructorConstructor object constructor from a registered InstanceCreator.
package creators;

public class TypeAdapterCreator implements ObjectCreator {
    public TypeAdapterCreator(Object owner, Object entry, java.lang.reflect.Type type, int kind) {
    }
}
