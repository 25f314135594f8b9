// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (serialization.deserialization.DeserializationContext)
package deserialized;

public class DeserializedContext {
    public Object getStorageManager() {
        return null;
    }
}
