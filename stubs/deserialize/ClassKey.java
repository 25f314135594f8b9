// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (ClassDeserializer.ClassKey)
package deserialize;

public class ClassKey {
    public ClassKey(names.ClassIdentifier classId, ClassData classData) {
    }
}
