// Stands in for kotlin-reflect's DeclarationDescriptor under its R8 name; DescriptorHelper calls no member on it.
package rf;

public interface m_2 {
}
