// Stands in for grpc-core's ReadableBuffer under its R8 name; only the member DescriptorHelper calls: A0 = readBytes(dest, destOffset, length).
package ie;

public interface l4_2 {
    void A0(byte[] dest, int destOffset, int length);
}
