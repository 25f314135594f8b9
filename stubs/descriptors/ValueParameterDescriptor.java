// Stands in for kotlin-reflect's descriptors.ValueParameterDescriptor under an invented name; no member is called.
package descriptors;

public interface ValueParameterDescriptor {
}
