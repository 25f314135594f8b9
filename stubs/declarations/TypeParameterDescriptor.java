// Stands in for kotlin-reflect's descriptors.TypeParameterDescriptor under an invented name; no member is called.
package declarations;

public interface TypeParameterDescriptor {
}
