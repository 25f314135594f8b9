// Stands in for kotlin-reflect's descriptors.ValueParameterDescriptor under an invented name: getType.
package descriptors;

import types.KotlinType;

public interface ValueParameterDescriptor {
    KotlinType getType();
}
