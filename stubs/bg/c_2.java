// Stands in for kotlin-reflect's JavaClassDescriptor under its R8 name; DescriptorHelper only tests for it.
package bg;

public interface c_2 {
}
