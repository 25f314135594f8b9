// Stands in for kotlin-reflect's ValueParameterDescriptor under its R8 name; DescriptorHelper calls no member on it.
package rf;

public interface e1_2 {
}
