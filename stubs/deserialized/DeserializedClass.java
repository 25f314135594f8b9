// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (serialization.deserialization.descriptors.DeserializedClassDescriptor)
package deserialized;

public class DeserializedClass {
    public DeserializedContext context;
}
