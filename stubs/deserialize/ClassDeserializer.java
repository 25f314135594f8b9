// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (serialization.deserialization.ClassDeserializer)
package deserialize;

public class ClassDeserializer {
    public kotlin.jvm.functions.Function1<Object, Object> classes;
}
