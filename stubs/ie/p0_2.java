// Stands in for grpc-core's CompositeReadableBuffer read operation under its R8 name; only the method DescriptorHelper implements.
package ie;

public interface p0_2 {
    int b(l4_2 buffer, int length, Object value, int offset);
}
