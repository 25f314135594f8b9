// Stands in for kotlin-reflect's calls.InlineClassAwareCaller under an invented name: it holds the descriptor, the caller and the flag.
package calls;

import descriptors.DescriptorNode;

public final class WrappedArgument implements ValueArgument {
    public final DescriptorNode descriptor;
    public final ValueArgument caller;
    public final boolean isDefault;

    public WrappedArgument(DescriptorNode descriptor, ValueArgument caller, boolean isDefault) {
        this.descriptor = descriptor;
        this.caller = caller;
        this.isDefault = isDefault;
    }
}
