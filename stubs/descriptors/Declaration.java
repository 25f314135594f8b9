// Stands in for kotlin-reflect's descriptors.CallableDescriptor where the first commit reads its extension
// receiver (getExtensionReceiverParameter), under an invented name.
package descriptors;

import receivers.ReceiverParameter;

public interface Declaration extends DescriptorNode {
    ReceiverParameter getExtensionReceiverParameter();
}
