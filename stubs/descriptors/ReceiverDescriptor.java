// Stands in for kotlin-reflect's descriptors.PropertyDescriptor under an invented name; no member is called.
package descriptors;

public interface ReceiverDescriptor extends DescriptorNode {
}
