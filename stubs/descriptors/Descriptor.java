// Stands in for kotlin-reflect's descriptors.ClassifierDescriptor under an invented name. No member is called.
package descriptors;

public interface Descriptor {
}
