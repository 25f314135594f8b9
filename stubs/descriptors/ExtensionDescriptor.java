// Stands in for kotlin-reflect's descriptors.ConstructorDescriptor under an invented name; no member is called.
package descriptors;

public interface ExtensionDescriptor extends DescriptorNode {
}
