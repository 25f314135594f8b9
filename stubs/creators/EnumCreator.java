// Stands in for a Gson ConstructorConstructor object constructor for EnumSet/EnumMap.
package creators;

public class EnumCreator implements ObjectCreator {
    public EnumCreator(Object owner, java.lang.reflect.Type type, int kind) {
    }
}
