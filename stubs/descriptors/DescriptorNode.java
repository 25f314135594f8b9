// Stands in for kotlin-reflect's descriptors.CallableDescriptor under an invented name: getValueParameters.
package descriptors;

import java.util.List;

public interface DescriptorNode {
    List getValueParameters();
}
