// Stands in for kotlin-reflect's descriptors.ClassifierDescriptorWithTypeParameters under an invented name; no member is called.
package descriptors;

public interface ClassReference {
}
