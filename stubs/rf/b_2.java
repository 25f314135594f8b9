// Stands in for kotlin-reflect's CallableDescriptor under its R8 name; DescriptorHelper calls no member on it.
package rf;

public interface b_2 {
}
