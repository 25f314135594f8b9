// Stands in for kotlin-reflect's CallableMemberDescriptor.Kind under its R8 name; only the constant DescriptorHelper names.
package rf;

public enum c_2 {
    DECLARATION
}
