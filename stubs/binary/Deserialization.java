// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.DeserializedDescriptorResolver)
package binary;

public class Deserialization {
    public deserialize.ClassData readClassData(KotlinBinaryClass kotlinClass) {
        return null;
    }

    public DeserializationParts getComponents() {
        return new DeserializationParts();
    }
}
