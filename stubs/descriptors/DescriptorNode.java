// Stands in for kotlin-reflect's descriptors.CallableDescriptor under an invented name: getValueParameters, its
// receivers, return type and containing declaration.
package descriptors;

import java.util.List;

import receivers.ReceiverParameter;
import types.KotlinType;

public interface DescriptorNode {
    List<? extends ValueParameterDescriptor> getValueParameters();

    ReceiverParameter getExtensionReceiverParameter();

    ReceiverParameter getDispatchReceiverParameter();

    KotlinType getReturnType();

    DeclarationContainer getContainingDeclaration();
}
