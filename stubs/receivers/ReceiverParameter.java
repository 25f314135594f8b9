// Stands in for kotlin-reflect's descriptors.ReceiverParameterDescriptor under an invented name: getType.
package receivers;

import types.KotlinType;

public interface ReceiverParameter {
    KotlinType getType();
}
