// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (serialization.deserialization.descriptors.DeserializedAnnotations)
package deserialized;

public class DeserializedAnnotations {
    public DeserializedAnnotations(Object storageManager, Object compute) {
    }
}
