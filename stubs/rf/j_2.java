// Stands in for kotlin-reflect's ClassifierDescriptor under its R8 name; DescriptorHelper calls no member on it.
package rf;

public interface j_2 {
}
